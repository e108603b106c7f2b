/*
 * Carries the outcome of one photo upload. The constructor used decides whether it is a success
 * holding the stored photo or a failure holding a description. A failure's image details start
 * empty and are filled afterwards through the setters of the nested holder, which the result hands
 * out by reference.
 */
package olx.com.delorean.domain.entity.photo;

/**
 * The outcome of one photo upload: the stored photo, or an error description with the details of
 * the image that failed.
 */
public class UploadPhotoResult {

    private UploadedPhoto uploadedPhoto;
    private boolean isError;
    private String errorDescription;
    /**
     * Created with every result, successes included, so getErrorDetails never returns null; its
     * numbers stay 0 and its path null until set.
     */
    private final ErrorImageUpload errorDetails = new ErrorImageUpload();

    /**
     * isError stays false and errorDescription stays null on this path.
     */
    public UploadPhotoResult(UploadedPhoto uploadedPhoto) {
        this.uploadedPhoto = uploadedPhoto;
    }

    /**
     * Only this constructor sets isError, and it leaves uploadedPhoto null.
     */
    public UploadPhotoResult(String errorDescription) {
        this.isError = true;
        this.errorDescription = errorDescription;
    }

    public UploadedPhoto getUploadedPhoto() {
        return uploadedPhoto;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public ErrorImageUpload getErrorDetails() {
        return errorDetails;
    }

    /** What is known of an image whose upload failed. */
    public static class ErrorImageUpload {

        private int errorCode;
        private String filePath;
        private long size;
        private int width;
        private int height;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
