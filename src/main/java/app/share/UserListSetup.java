/*
 * A coroutine block that attaches the given user list to the owner fragment's RecyclerView, using
 * a vertical LinearLayoutManager and a UsersAdapter that receives the owner's activity, the list
 * and the owner. invoke builds a fresh copy through create and runs it with Unit. Nothing is
 * touched if the fragment is no longer added.
 */
package app.share;

import kotlin.jvm.functions.Function2;

import ui.UsersAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserListSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationShareFragment owner;
    /**
     * Passed to UsersAdapter as it is, so the adapter works on this same list object.
     */
    public final ArrayList users;


    public UserListSetup(final LocationShareFragment owner, final ArrayList users, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.users = users;
    }


    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The copy keeps the same list, so each run binds that one list.
        return new UserListSetup(owner, this.users, completion);
    }


    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final UserListSetup lambda = (UserListSetup) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        // When isAdded() is false the list is not set up at all and the block returns unit without
        // touching the views.
        if (!owner.isAdded()) {
            return unit;
        }
        // The default orientation gives a vertical list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(owner.requireContext());
        RecyclerView recyclerView = owner.recyclerView;
        // recyclerView must be set by the time this runs, or checkNotNull throws.
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is set after the layout manager, and a new adapter replaces any previous one
        // on every run.
        final UsersAdapter adapter = new UsersAdapter(owner.activity, users, owner);
        RecyclerView recyclerView2 = owner.recyclerView;
        Intrinsics.checkNotNull(recyclerView2);
        recyclerView2.setAdapter(adapter);
        return unit;
    }
}
