package olx.com.delorean.domain.repository;

import j.d.r;

public interface ChatRepository {

    /**
     * The count is a boxed Integer, so a caller that unboxes it must handle null.
     */
    r<Integer> getUnreadMessageCount();

}
