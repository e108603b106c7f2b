/*
 * Passes notification messages through a debounced subject so that a metadata lookup runs only
 * once input settles, and shows any metadata found in the view. The subject pipeline is built in
 * init and rebuilt by start(message) if stop() has disposed it. stop() cancels both any running
 * lookup and the pipeline. Each message that passes the debounce cancels the previous use-case run
 * before starting a new one, so this presenter keeps at most one lookup in flight. A fresh
 * observer is built for each message so that error logs can name that message's id.
 */
package com.solrarel.ragnarok.domain.notification.presenter

import com.solrarel.ragnarok.domain.entity.NotificationMessage
import com.solrarel.ragnarok.domain.entity.NotificationMetadata
import com.solrarel.ragnarok.domain.notification.contract.NotificationContract
import com.solrarel.ragnarok.domain.notification.interactor.GetNotificationMetadataUseCase
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.rx.Optional
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class NotificationPresenter(
    val getNotificationMetadataUseCase: GetNotificationMetadataUseCase,
    val logService: LogService2
) : BasePresenter<NotificationContract.View>(), NotificationContract.Actions {

    private val getNotificationMetadataSubject: PublishSubject<NotificationMessage> = PublishSubject.create()
    /**
     * Assigned in init, so start and stop can always read it; after stop() it is disposed until
     * start rebuilds it.
     */
    private lateinit var disposable: Disposable

    init {
        initNotificationDebouncer()
    }

    override fun start() {
        // NOT IMPLEMENTED
    }

    /**
     * The captured message is used only to add its messageId to the logged error.
     */
    fun getNotificationObserver(notificationMessage: NotificationMessage): ChatObserver<Optional<NotificationMetadata>> {
        return object : ChatObserver<Optional<NotificationMetadata>>() {
            override fun onNext(notificationMetadata: Optional<NotificationMetadata>) {
                // An absent result means there is nothing to show, so it is only logged.
                if (!notificationMetadata.isAbsent) {
                    view.show(notificationMetadata.get())
                } else {
                    logService.log("No Unread messages to show notifications")
                }
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                exception.printStackTrace()
                logService.logException(java.lang.Exception("Error!! getting unread messages: ${exception.message}, messageId: ${notificationMessage.messageId}", exception))
            }
        }
    }

    fun initNotificationDebouncer() {
        // Example: messages A at 0 ms and B at 200 ms produce only B, at about 700 ms. If B equals
        // the last message emitted, distinctUntilChanged drops it and no lookup runs.
        disposable = getNotificationMetadataSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .subscribeWith(object : ChatObserver<NotificationMessage>() {
                override fun onNext(notificationMessage: NotificationMessage) {
                    // Disposing first cancels a lookup that is still running for an earlier
                    // message, so its result cannot reach the view after the newer one.
                    getNotificationMetadataUseCase.dispose()
                    getNotificationMetadataUseCase.execute(
                        getNotificationObserver(notificationMessage),
                        notificationMessage
                    )
                }
            })
    }

    override fun start(notificationMessage: NotificationMessage) {
        logService.log("NotificationPresenter -> start():: Getting unread messages")
        // A PublishSubject with no live subscriber drops onNext silently, so without this rebuild,
        // messages sent after stop() would be lost.
        if (disposable.isDisposed) {
            initNotificationDebouncer()
        }
        getNotificationMetadataSubject.onNext(notificationMessage)
    }

    override fun stop() {
        super.stop()
        getNotificationMetadataUseCase.dispose()
        disposable.dispose()
    }
}
