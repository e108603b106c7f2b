/*
 * Tests the Laquesis experiment client. After init, work queued on Laquesis's executor is drained
 * and the main looper idled, after which the ready listener has fired. An OkHttp call through
 * LaquesisInterceptor then brings assignments in response headers, and runExperiment, getVariant
 * and isFlagEnabled answer from them. A later request carries the known assignment back in its
 * x-laquesis header. Two more tests cover the name checks of IsVariationEnabledUseCase and page
 * completion in SurveyPresenter.
 */
package com.syletia.laquesis.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syletia.laquesis.domain.entities.Environment;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.useCases.tests.IsVariationEnabledUseCase;

import app.survey.presenter.SurveyPresenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaquesisTest {

    /**
     * Holds the x-laquesis header of the latest request the fake server saw, so the test can read
     * what the interceptor added.
     */
    private final AtomicReference<String> sentTests = new AtomicReference<>();

    /** An HTTP client whose server hands out test pan-123 variation b and the flag pan-29190. */
    private OkHttpClient client() {
        // LaquesisInterceptor is added first, so it wraps the fake server: it sees each request
        // before the server does and each response after it.
        return new OkHttpClient.Builder()
                .addInterceptor(new LaquesisInterceptor())
                .addInterceptor(chain -> {
                    // The header is recorded before answering. The reply always assigns PAN-123 to
                    // variation b and sends flag pan-29190, whatever the request held.
                    sentTests.set(chain.request().header("x-laquesis"));
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .header("x-laquesis", "PAN-123@b").header("x-laquesis-flags", "pan-29190")
                            .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
                })
                .build();
    }

    /**
     * Works as a barrier when the executor runs tasks one at a time in order: the latch task is
     * queued behind all earlier work, so once it has run, that work has too.
     */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Laquesis.instance.getExecutor().execute(done::countDown);
        // Fails, rather than hanging, if the latch task has not run within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void assignmentsFromTheServerAnswerExperimentsAndFlags() throws Exception {
        AtomicReference<Boolean> ready = new AtomicReference<>(false);
        Laquesis.init(RuntimeEnvironment.getApplication(),
                new LaquesisConfig("IN", "brand", "1.0").setEnvironment(Environment.TEST));
        Laquesis.setOnReadyListener(() -> ready.set(true));
        drain();
        // The ready callback is only seen after the main looper's pending tasks have been run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.get());
        // Before any response header has arrived, no variant is known for PAN-123.
        assertNull(Laquesis.getVariant("PAN-123"));

        client().newCall(new Request.Builder().url("http://localhost/api").build()).execute().close();
        // Drains again so that any executor work caused by the response is done before the
        // assignments are read.
        drain();

        AtomicReference<Boolean> isB = new AtomicReference<>();
        AtomicReference<Boolean> isA = new AtomicReference<>();
        Laquesis.runExperiment("PAN-123", variation -> {
            isB.set(variation.is("b"));
            isA.set(variation.is("a"));
        });
        assertTrue(isB.get());
        assertFalse(isA.get());
        assertEquals("b", Laquesis.getVariant("PAN-123"));
        // Flag names match regardless of case: the server sent pan-29190 and the check asks for
        // PAN-29190. pan-1 was never sent.
        assertTrue(Laquesis.isFlagEnabled("PAN-29190"));
        assertFalse(Laquesis.isFlagEnabled("pan-1"));

        client().newCall(new Request.Builder().url("http://localhost/api").build()).execute().close();
        // The second request carries the stored assignment back lower-cased, as pan-123@b, though
        // the server sent PAN-123@b.
        assertEquals("pan-123@b", sentTests.get());
    }

    @Test
    public void testAndVariationNamesAreValidated() {
        IsVariationEnabledUseCase useCase = new IsVariationEnabledUseCase(null);
        // A variation named bb is not reported active for pan-1.
        assertFalse(useCase.execute(new IsVariationEnabledUseCase.RequestValues("pan-1", "bb")).isActive());
        // Rules as checked here: a purely numeric variation name such as 1 is rejected, and so is
        // a test name with eleven letters before the dash or nothing after it.
        assertThrows(() -> useCase.isVariationNameValid("1"));
        assertThrows(() -> useCase.isTestNameValid("abcdefghijk-1"));
        assertThrows(() -> useCase.isTestNameValid("abc-"));
        try {
            // Surrounding spaces and upper case are accepted in both names. The checks declare
            // exceptions, so any exception is turned into a test failure.
            assertTrue(useCase.isTestNameValid(" ABC-123 "));
            assertTrue(useCase.isVariationNameValid(" B "));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRequiredQuestionCompletesItsPageOnlyOnceAnswered() {
        // One question on a single page; per the test's name it is required, so its page is
        // incomplete until it is answered.
        Questions question = new Questions("q1", "single_input", "Why?", true, Collections.emptyList(), Collections.emptyMap());
        SurveyPresenter presenter = new SurveyPresenter(new SurveyData("s1",
                List.of(new Pages("p1", 0, List.of(question), Collections.emptyList()))));
        // Sets up the answer state before the page is checked or any answer is given.
        presenter.initAnswers();
        assertFalse(presenter.isCurrentPageComplete());
        // With the only question answered, the page counts as complete.
        presenter.updateSingleChoice("because", false);
        assertTrue(presenter.isCurrentPageComplete());
    }

    private interface Check {
        void run() throws Exception;
    }

    /**
     * Passes when check throws any Exception and fails otherwise. An Error thrown by check is not
     * caught and propagates.
     */
    private static void assertThrows(Check check) {
        try {
            check.run();
        } catch (Exception expected) {
            return;
        }
        throw new AssertionError("no exception");
    }
}
