/*
 * Exposes the unread chat message count as an Observable of Integer.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

public interface ChatRepository {

    Observable<Integer> getUnreadMessageCount();

}
