/*
 * Sorts the cause of a failed call into one of three type codes and turns that code into a
 * user-facing message from the app's string resources. getErrorMessage relies on getErrorType, so
 * the two always agree.
 */
package pl.velvolin.logic;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

import pl.velvolin.application.TablicaApplication;
import com.norravia.pk.R;
import retrofit.converter.ConversionException;

/**
 * Sorts the causes of failed calls: 1 no connection, 2 an answer that can't be read, 0 anything
 * else.
 */
public class ErrorMapper {

    public static int getErrorType(Throwable cause) {
        // Checked before IOException because Jackson's JsonProcessingException is itself an
        // IOException; in the other order a parse failure would be reported as no connection.
        if (cause instanceof ConversionException || cause instanceof JsonProcessingException) {
            return 2;
        }
        if (cause instanceof IOException) {
            return 1;
        }
        // A null cause also lands here, since instanceof is false for null.
        return 0;
    }

    public static String getErrorMessage(Throwable cause) {
        switch (getErrorType(cause)) {
            case 1:
                return TablicaApplication.getAppContext().getString(R.string.error_no_internet);
            case 2:
                return TablicaApplication.getAppContext().getString(R.string.error_json_parsing);
            default:
                return TablicaApplication.getAppContext().getString(R.string.error_default);
        }
    }
}
