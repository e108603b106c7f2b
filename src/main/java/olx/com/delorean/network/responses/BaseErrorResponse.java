/*
 * An error raised by network calls that carries a message and an ErrorType. When an error body is
 * given, it also keeps the parsed server response. The three-argument constructor parses the body
 * as a ResponseEntity with the shared Gson and takes the message, the allowed-location flag and
 * the form errors from it; otherwise the message passed in is kept. getStatusCode maps the
 * ErrorType back to an HTTP-like code, with 600 and 601 for connection and parse failures.
 * Equality and hashing look only at message and errorType.
 */
package olx.com.delorean.network.responses;

import com.google.gson.JsonParseException;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.entity.ResponseEntity;

public class BaseErrorResponse extends Throwable {

  private String message;
  private ErrorType errorType;
  /**
   * Stays true unless a parsed error body says otherwise.
   */
  private boolean isAllowedLocation = true;
  private Object responseBody;
  /**
   * Starts empty and is replaced only by non-null form errors from a parsed body, so getErrors
   * never returns null.
   */
  private Map errors = new HashMap<>();

  public BaseErrorResponse(String message, ErrorType errorType, String errorBody) {
    super();
    setValues(message, errorType, errorBody);
  }

  @SuppressWarnings("WeakerAccess") public BaseErrorResponse(String message, ErrorType errorType) {
    this.message = message;
    this.errorType = errorType;
  }

  /**
   * Only 400, 401, 500 and 503 match; 404 does not, although getStatusCode can return it.
   */
  public static boolean isHttpError(int statusCode) {
    return (statusCode == 400 || statusCode == 401 || statusCode == 500 || statusCode == 503);
  }

  /**
   * When the body parses, the server's first error replaces the message argument. A
   * JsonParseException, or a body Gson turns into null (such as an empty string), falls back to
   * the argument. responseBody keeps the parsed object, or null when parsing failed.
   */
  private void setValues(String message, ErrorType errorType, String errorBody) {
    if (errorBody != null) {
      Object object;
      try {
        object = JsonUtils.getI2Gson().fromJson(errorBody, ResponseEntity.class);
      } catch (JsonParseException e) {
        object = null;
      }
      responseBody = object;
      if (object instanceof ResponseEntity) {
        this.message = ((ResponseEntity) object).getFirstError();
        this.isAllowedLocation = ((ResponseEntity) object).isAllowedLocation();
        if (((ResponseEntity) object).getFormErrors() != null) {
          this.errors = ((ResponseEntity) object).getFormErrors();
        }
      } else {
        this.message = message;
      }
    } else {
      this.message = message;
    }
    this.errorType = errorType;
  }

  public ErrorType getErrorType() {
    return errorType;
  }

  public Map<String, String> getErrors() {
    return errors;
  }

  @Override public String getMessage() {
    return message;
  }

  public int getStatusCode() {
    // UNKNOWN_ERROR falls to the default and gives -1. A null errorType makes the switch throw
    // NullPointerException.
    switch (errorType) {
      case BAD_REQUEST:
        return 400;

      case UNAUTHORIZED:
        return 401;

      case NOT_FOUND:
        return 404;

      case SERVER_ERROR:
        return 500;

      case SERVICE_UNAVAILABLE:
        return 503;

      case CONNECTION_ERROR:
        return 600;

      case PARSE_ERROR:
        return 601;

      default:
        return -1;
    }
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BaseErrorResponse that = (BaseErrorResponse) o;

    // Two errors with the same message and type are equal even when their bodies, form errors or
    // location flags differ.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return errorType == that.errorType;
  }

  @Override public int hashCode() {
    int result = message != null ? message.hashCode() : 0;
    result = 31 * result + (errorType != null ? errorType.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "ErrorResponse{" + "message='" + message + '\'' + ", errorType=" + errorType + '}';
  }

  public enum ErrorType {
    BAD_REQUEST, UNAUTHORIZED, NOT_FOUND, SERVER_ERROR, SERVICE_UNAVAILABLE, CONNECTION_ERROR,
    PARSE_ERROR, UNKNOWN_ERROR
  }

  public class ErrorMessage {

    public static final String CONNECTION_ERROR = "Connection Error";
    public static final String UNKNOWN_ERROR = "Unknown Error";
  }
}
