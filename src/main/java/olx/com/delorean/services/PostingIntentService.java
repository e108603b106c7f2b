/*
 * Foreground IntentService that publishes the current posting draft. It starts in the foreground
 * with a notification, marks the draft POSTING, then listens to photo upload status. When photos
 * are done or absent, it posts a new ad or edits an existing one depending on whether the draft
 * has an ad id. It then records the result on the draft and posts a PostingStatusUpdate on the
 * event bus. Draft writes and stopForeground are posted to the main thread through mainHandler.
 * Errors set the draft to VALIDATION_ERROR or NETWORK_ERROR and publish a POSTING_EXCEPTION
 * update.
 */
package olx.com.delorean.services;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import io.reactivex.observers.DisposableObserver;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.utils.notification.NotificationHelper;

public class PostingIntentService extends IntentService {

  protected LogService logService;
  protected PostingRepository postingRepository;
  protected PostingDraftRepository postingDraftRepository;
  protected PostingPhotoUploadRepository photoUploadRepository;
  protected PhotoRepository photoRepository;
  protected EventBus eventBus;

  /**
   * Bound to the main looper; every draft write and stopForeground runs there in the order posted.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Set in onHandleIntent from whether the draft already has an ad id, then attached to every
   * status update.
   */
  private boolean isEditingAd;
  /**
   * Counts photo upload retries; isRetryableUploadError requires zero, so at most one retry
   * happens.
   */
  private int photoRetryCount = 0;

  public PostingIntentService() {
    super("PostingService");
  }

  private void observePhotoUploadStatus() {
    logService.log("PostingIntentService : observePhotoUploadStatus");
    // The observer disposes itself on the terminal statuses handled below.
    photoUploadRepository.observePhotoUploadStatus().subscribe(createPhotoUploadObserver());
  }

  private DisposableObserver<PostingPhotoUploadStatus> createPhotoUploadObserver() {
    return new DisposableObserver<PostingPhotoUploadStatus>() {
      // A non-PostingException is wrapped with NETWORK_ERROR and its message, so
      // handlePostingError marks the draft NETWORK_ERROR.
      @Override public void onError(Throwable e) {
        logService.log("PostingIntentService - observePhotoUploadStatus : OnError");
        handlePostingError(e instanceof PostingException ? (PostingException) e
            : new PostingException(Status.NETWORK_ERROR, e.getMessage()));
      }

      @Override public void onComplete() {

      }

      @Override public void onNext(PostingPhotoUploadStatus postingPhotoUploadStatus) {

        // No photos to upload: stop listening and publish right away.
        if (postingPhotoUploadStatus instanceof PostingPhotoUploadStatus.EmptyPhotosException) {
          dispose();
          logService.log("PostingIntentService - observePhotoUploadStatus : photos empty");
          publishAd();
        } else if (postingPhotoUploadStatus
            instanceof PostingPhotoUploadStatus.PostingPhotoUploadException) {
          PostingPhotoUploadStatus.PostingPhotoUploadException ex =
              (PostingPhotoUploadStatus.PostingPhotoUploadException) postingPhotoUploadStatus;
          // A first network failure triggers one re-upload and keeps the subscription. Any other
          // failure disposes it and reports the error.
          if (isRetryableUploadError(ex)) {
            retryPhotoUpload();
          } else {
            dispose();
            handlePhotoUploadError(ex);
          }
        } else if (postingPhotoUploadStatus
            instanceof PostingPhotoUploadStatus.PostingPhotoUploadSuccess) {
          PostingPhotoUploadStatus.PostingPhotoUploadSuccess exSuccess =
              (PostingPhotoUploadStatus.PostingPhotoUploadSuccess) postingPhotoUploadStatus;
          // A single photo success only forwards its update; the stream stays open for more
          // statuses.
          onPhotoUploadSuccess(exSuccess);
        } else if (postingPhotoUploadStatus instanceof PostingPhotoUploadStatus.PhotosUploadDone) {
          // Disposing first keeps further statuses from reaching this observer before the
          // repository is reset and the ad is published.
          dispose();
          photoUploadRepository.reset();
          logService.log(
              "PostingIntentService - observePhotoUploadStatus : All Photos Uploaded");

          publishAd();
        }
      }
    };
  }

  /**
   * Reports the failure without changing the draft status, so the draft keeps the POSTING status
   * set in onHandleIntent.
   */
  private void handlePhotoUploadError(PostingPhotoUploadStatus.PostingPhotoUploadException ex) {
    logService.log("PostingIntentService - observePhotoUploadStatus : PostingPhotoUploadException");
    eventBus.postEvent(
        new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_EXCEPTION,
            ex.getPostingException(), isEditingAd));
    stopForegroundService();
  }

  /**
   * Success handling runs only when both a draft and a posted ad exist. If submitDraft returns
   * null, no event is sent but the foreground state still ends. Status OK, the ad id and the
   * posted ad are queued on the main thread and apply in that order after this method returns.
   */
  private void publishAd() {
    PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
    try {

      AdItem postedAd = submitDraft();

      logService.log("PostingIntentService - postAdInternal postedAd "
          + postedAd
          + " PostingDraft"
          + postingDraft);

      if (postingDraft != null && postedAd != null) {
        setDraftStatus(Status.OK);
        setDraftAdId(postedAd.getId());

        savePostedAd(postedAd);

        logService.log("PostingIntentService - postAdInternal send event to eventbus POSTED_SUCCESSFULLY");
        eventBus.postEvent(
            new PostingStatusUpdate(PostingStatusUpdate.Type.POSTED_SUCCESSFULLY, postedAd,
                isEditingAd));
      }

      stopForegroundService();
    } catch (PostingException postingException) {
      logService.log("PostingIntentService - postAdInternal :: PostingException");
      handlePostingError(postingException);
    }
  }

  /**
   * Re-uploads all of the draft's photos, not only the failed one. Without a draft nothing is
   * uploaded, the counter stays unchanged and the subscription stays open.
   */
  private void retryPhotoUpload() {
    final PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
    if (postingDraft != null) {
      photoRetryCount++;
      logService.log("PostingIntentService - retryUploadPhotos");
      photoUploadRepository.uploadPhotos(postingDraft.getPhotos());
    }
  }

  /**
   * Passing true also removes the foreground notification.
   */
  private void stopForegroundService() {
    mainHandler.post(() -> stopForeground(true));
  }

  @Override public void onCreate() {
    super.onCreate();
    DeloreanApplication.getInstance().getFeatureComponent().inject(this);
  }

  /**
   * The notification id and the startForeground id both come from "PostingService".hashCode(), so
   * they match. The method returns after subscribing, and the rest of the work happens in the
   * observer callbacks.
   */
  @Override protected void onHandleIntent(Intent intent) {
    Notification notification =
        NotificationHelper.buildNotification(getApplicationContext(), "PostingService".hashCode(),
            "PostingService", "running");
    startForeground("PostingService".hashCode(), notification);

    PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

    if (postingDraft != null) {

      setDraftStatus(Status.POSTING);
      // A non-empty ad id means an existing ad is being edited; submitDraft uses the same test to
      // choose editAd.
      this.isEditingAd = !TextUtils.isEmpty(postingDraft.getAdId());
      observePhotoUploadStatus();
    } else {
      stopForegroundService();
    }
  }

  /**
   * Example: the first NETWORK_ERROR with a count of 0 is retried and the count becomes 1. A
   * second NETWORK_ERROR is then reported as an error. Non-network failures are never retried.
   */
  private boolean isRetryableUploadError(PostingPhotoUploadStatus.PostingPhotoUploadException ex) {
    return ex.getPostingException().getStatus() == Status.NETWORK_ERROR && photoRetryCount == 0;
  }

  /**
   * Reads the draft afresh at call time. An empty ad id calls postAd, otherwise editAd. No draft
   * returns null.
   */
  private AdItem submitDraft() throws PostingException {
    PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

    if (postingDraft != null) {
      logService.log("PostingIntentService - postAd : postingDraft "
          + postingDraft
          + " postingDraft.getAdId() "
          + postingDraft.getAdId());
      if (TextUtils.isEmpty(postingDraft.getAdId())) {
        return postingRepository.postAd(postingDraft);
      } else {

        return postingRepository.editAd(postingDraft);
      }
    } else {
      logService.log("PostingIntentService - postAd : postingDraft " + postingDraft);
      return null;
    }
  }

  /**
   * A validation error whose status is not NETWORK_ERROR records VALIDATION_ERROR plus the
   * validation results. Everything else records NETWORK_ERROR. Either way the event is posted and
   * the foreground state ends.
   */
  private void handlePostingError(PostingException ex) {
    if (ex.isValidationError() && !Status.NETWORK_ERROR.equals(ex.getStatus())) {
      setDraftStatus(Status.VALIDATION_ERROR);

      setDraftValidationResults(ex.getAdValidationResults());
    } else {
      setDraftStatus(Status.NETWORK_ERROR);
    }

    eventBus.postEvent(new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_EXCEPTION, ex, isEditingAd));
    stopForegroundService();
  }

  /**
   * Each draft setter re-reads the draft inside the posted task and skips the write if the draft
   * is gone by then. Two queued updates therefore each start from whatever the repository holds
   * when they run.
   */
  private void setDraftStatus(Status status) {
    mainHandler.post(() -> {
      PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
      if (postingDraft != null) {
        postingDraft.setStatus(status);
        postingDraftRepository.updatePostingDraft(postingDraft);
      }
    });
  }

  private void setDraftAdId(String adId) {
    mainHandler.post(() -> {
      PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
      if (postingDraft != null) {
        postingDraft.setAdId(adId);
        postingDraftRepository.updatePostingDraft(postingDraft);
      }
    });
  }

  private void setDraftValidationResults(AdValidationResults adValidationResults) {
    mainHandler.post(() -> {
      PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
      if (postingDraft != null) {
        postingDraft.setAdValidationResults(adValidationResults);
        postingDraftRepository.updatePostingDraft(postingDraft);
      }
    });
  }

  /**
   * Queued on the main thread after the status and ad id updates posted before it in publishAd.
   */
  private void savePostedAd(AdItem postedAd) {
    mainHandler.post(() -> postingDraftRepository.updatePostedAd(postedAd));
  }

  /**
   * Forwards the update built by the upload repository unchanged.
   */
  private void onPhotoUploadSuccess(PostingPhotoUploadStatus.PostingPhotoUploadSuccess exSuccess) {
    eventBus.postEvent(exSuccess.getPostingStatusUpdate());
  }
}
