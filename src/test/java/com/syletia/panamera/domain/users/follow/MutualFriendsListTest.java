/*
 * Builds the presenter from dynamic-proxy fakes and checks the exact sequence of calls it makes on
 * the view. record logs each call as its name, or "name:arg" for the first argument, with lists
 * logged by size, and answers false for boolean, 0 for int and null otherwise. The resources fake
 * answers only the title lookup. The user and the response are set before the view and start, and
 * the test then asks for more and initializes the views.
 */
package com.syletia.panamera.domain.users.follow;

import static org.junit.Assert.assertEquals;

import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.presentation_contract.UserBaseListContract;
import com.syletia.panamera.domain.users.follow.presentation_impl.MutualFriendsListPresenter;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import olx.com.delorean.domain.repository.UserSessionRepository;

import org.junit.Test;

/** The mutual-friends screen lists the users it was handed, under the other user's name, with no further page. */
public class MutualFriendsListTest {

    @Test
    public void listsTheHandedInFriendsOnOnePage() {
        // Only the view logs into this list; the repositories log into throwaway lists, so their
        // calls stay out of the assertion.
        List<String> calls = new ArrayList<>();
        UserBaseListContract.IView view = record(UserBaseListContract.IView.class, calls);
        // Returns "Friends with " plus the first argument for the title lookup and null for any
        // other method.
        FollowResourcesRepository resources = (FollowResourcesRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{FollowResourcesRepository.class},
                (proxy, method, args) -> method.getName().equals("getMutualFriendsActionBarTitle")
                        ? "Friends with " + args[0] : null);
        MutualFriendsListPresenter presenter = new MutualFriendsListPresenter(
                record(UserSessionRepository.class, new ArrayList<>()), resources,
                record(FollowRepository.class, new ArrayList<>()));

        User other = new User("42", "Ana");
        // Two empty users; only their count matters, logged as "addAll:2".
        List<User> friends = Arrays.asList(new User(), new User());
        presenter.setUser(other);
        presenter.setMutualFriendsResponse(new MutualFriends(friends));
        presenter.setView(view);
        presenter.start();
        // Asked for more after the single page, the presenter adds nothing: the expected log holds
        // one addAll only.
        presenter.onLoadMore();
        presenter.initializeViews();

        // List equality compares in order, so this fixes both which view calls happen and their
        // sequence.
        assertEquals(Arrays.asList("hideProgress", "initializeIntentValues", "setActionBarTitle:Friends with Ana",
                "setCanShowEmptyList:true", "addAll:2", "setListHasNextPage:false", "hideAdapterUpdating"), calls);
    }

    @SuppressWarnings("unchecked")
    private static <T> T record(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(MutualFriendsListTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Only the first argument is logged; a method with no arguments, or a null
                    // first argument, logs just its name.
                    Object arg = args == null ? null : args[0];
                    calls.add(arg == null ? method.getName() : method.getName() + ":"
                            + (arg instanceof List ? ((List<?>) arg).size() : arg));
                    // A proxy returning null for a primitive boolean throws NullPointerException
                    // on unboxing, so boolean gets false.
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) {
                        return false;
                    }
                    // Int gets 0 and every other return type gets null.
                    return r == int.class ? (Object) 0 : null;
                });
    }
}
