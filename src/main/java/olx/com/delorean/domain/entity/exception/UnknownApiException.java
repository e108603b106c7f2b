/*
 * Reports an API failure as an IOException that carries the status code and raw response body,
 * with its message text fixed at construction.
 */
package olx.com.delorean.domain.entity.exception;

import java.io.IOException;

import olx.com.delorean.domain.utils.TextUtils;

public class UnknownApiException extends IOException {
    private String message = "";
    protected String rawBody;
    protected int status;

    public UnknownApiException(String rawBody, int status) {
        this.rawBody = rawBody;
        this.status = status;

        // Replaces the trace with one captured inside this constructor, then builds the message
        // once both fields are set.
        setStackTrace(new Throwable().getStackTrace());
        setupMessage();
    }

    private void setupMessage() {
        StringBuilder messageBuilder = new StringBuilder();

        // Status 500 with body "oops" gives "Status code: 500 - Raw body: oops"; an empty body
        // drops the suffix.
        messageBuilder.append("Status code: ").append(status);
        if (!TextUtils.isEmpty(rawBody)) {
            messageBuilder.append(" - Raw body: ").append(rawBody);
        }

        message = messageBuilder.toString();
    }

    public String getRawBody() {
        return rawBody;
    }

    @Override
    public String getLocalizedMessage() {
        return message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
