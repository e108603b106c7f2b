/*
 * Shows the chat connection state and lets the view ask for a reconnect. Calling start subscribes
 * an observer to the connection update stream, doing the subscription on the IO scheduler and
 * delivering each status to the view on the post-execution scheduler. The observer is kept in a
 * field so that onDestroy can dispose it. Reconnect requests go straight to the XMPP communication
 * service.
 */
package com.solrarel.ragnarok.domain.connectionstatus.presenter

import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.domain.connectionstatus.contract.ConnectionStatusContract
import com.solrarel.ragnarok.domain.connectionstatus.services.GetConnectionUpdate
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import io.reactivex.schedulers.Schedulers

class ConnectionStatusPresenter(
    private val getConnectionUpdate: GetConnectionUpdate,
    private val postExecutionThread: PostExecutionThread, // getting xmppcommunicationservice from outside
    private val xmppCommunicationService: XmppCommunicationService, private val logService: LogService2
) :
    BasePresenter<ConnectionStatusContract.View>(), ConnectionStatusContract.Action {
    /**
     * Assigned only in start, so onDestroy must not run before start or the lateinit access
     * throws.
     */
    private lateinit var connectionStatusUpdateSubscriber: ChatObserver<Constants.ConnectionStatus>

    override fun reConnect() {
        xmppCommunicationService.reConnect()
    }

    override fun start() {
        connectionStatusUpdateSubscriber = onConnectionStatusUpdatedObserver()
        // Each call to start replaces the stored observer, so only the latest subscription can be
        // disposed later.
        getConnectionUpdate.getConnectionStatusUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(connectionStatusUpdateSubscriber)
    }

    private fun onConnectionStatusUpdatedObserver(): ChatObserver<Constants.ConnectionStatus> {
        return object:  ChatObserver<Constants.ConnectionStatus>() {
            override fun onNext(connectionStatus: Constants.ConnectionStatus) {
                view.showConnectionStatus(connectionStatus)
            }
        }
    }

    override fun onDestroy() {
        // Disposing before the base teardown stops further statuses from being handed to the view
        // while it is released.
        connectionStatusUpdateSubscriber.dispose()
        super.onDestroy()
    }
}
