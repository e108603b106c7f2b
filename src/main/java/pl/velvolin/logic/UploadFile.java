package pl.velvolin.logic;

import java.io.File;

import retrofit.mime.TypedFile;

/**
 * A file sent as a part of an upload, with its mime type.
 */
public class UploadFile extends TypedFile {

    public UploadFile(String mimeType, File file) {
        super(mimeType, file);
    }
}
