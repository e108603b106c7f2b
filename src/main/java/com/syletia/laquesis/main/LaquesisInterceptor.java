/*
 * Runs on each OkHttp call. It reads the stored assignments from Laquesis, adds them to the
 * outgoing request and, once the response returns, hands any new tests or flags to the library's
 * single-thread executor for saving. Saving happens after this method returns, so the response
 * never waits on the database, and queued saves run one at a time in the order they were queued.
 */
package com.syletia.laquesis.main;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.data.repository.AbTestDataRepositoryImpl;
import com.syletia.laquesis.domain.entities.AbTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the user's assignments in step with the server on every API call: the request carries
 * the stored tests in the "x-laquesis" header ("name@variation" joined by "#"); a response that
 * carries "x-laquesis" (the tests) or "x-laquesis-flags" (flag names joined by "#") replaces
 * what is stored.
 */
public class LaquesisInterceptor implements Interceptor {

    static final String TESTS_HEADER = "x-laquesis";
    static final String FLAGS_HEADER = "x-laquesis-flags";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Laquesis laquesis = Laquesis.instance;
        Request request = chain.request();
        // Before init there is nothing to send or store, so the request passes through unchanged.
        if (laquesis == null) {
            return chain.proceed(request);
        }
        String activeTests = laquesis.getActiveTestsHeader();
        // With no stored tests, the header is left off rather than sent empty.
        if (!activeTests.isEmpty()) {
            request = request.newBuilder().header(TESTS_HEADER, activeTests).build();
        }
        Response response = chain.proceed(request);
        String tests = response.header(TESTS_HEADER);
        String flags = response.header(FLAGS_HEADER);
        // Comparing with the header just sent skips a rewrite when the server echoes the same
        // assignments; any difference, even in order, leads to a full replace.
        if (tests != null && !tests.equals(activeTests)) {
            List<AbTest> abTests = parseTests(tests);
            laquesis.getExecutor().execute(() -> laquesis.getAbTestDataRepository().saveActiveTestList(abTests));
        }
        if (flags != null) {
            List<String> flagList = split(flags);
            laquesis.getExecutor().execute(() -> laquesis.getAbTestDataRepository().saveActiveFlags(flagList));
        }
        return response;
    }

    static List<AbTest> parseTests(String header) {
        List<AbTest> tests = new ArrayList<>();
        for (String part : split(header)) {
            int at = part.indexOf('@');
            // An assignment needs text on both sides of the first '@': "a@b" is kept, while "@b",
            // "a@" and "ab" are logged and skipped, and "a@b@c" gives the variation "b@c".
            if (at > 0 && at < part.length() - 1) {
                // Parsed tests start as not executed, so a replace clears executed for every test.
                tests.add(new AbTest(part.substring(0, at), part.substring(at + 1), AbTestDataRepositoryImpl.CHANNEL, false));
            } else {
                Logger.d("skipped test assignment " + part);
            }
        }
        return tests;
    }

    private static List<String> split(String header) {
        List<String> parts = new ArrayList<>();
        for (String part : Arrays.asList(header.split("#"))) {
            // Parts are trimmed and lowercased, and empty ones are dropped: " A@B # # c " gives
            // [a@b, c].
            String trimmed = part.trim().toLowerCase(Locale.US);
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }
}
