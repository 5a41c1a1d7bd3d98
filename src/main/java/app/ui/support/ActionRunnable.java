/*
 * Runs one deferred action chosen by kind, using the target object and the integer index. Kind 0
 * passes the index to an attribute helper. Kind 1 makes a side sheet settle at the state given by
 * index. Any other kind releases, from a target manager, the target whose id is the index.
 */
package app.ui.support;

import app.tasks.ApiClient;
import app.tasks.IteratorWrapper;

import android.util.SparseArray;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import documents.DocumentRef;
import guards.Guard;

import targets.TargetInfo;
import targets.TargetHolder;
import targets.TargetManager;

import java.util.Iterator;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public ActionRunnable(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AttributeHelper) target).apply(index);
                return;
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // The view is held through a reference and may already be gone, in which case
                // settling is skipped.
                View view = (View) behavior.viewRef.get();
                if (view != null) {
                    behavior.startSettling(view, index, false);
                    return;
                }
                return;
            default:
                TargetManager manager = (TargetManager) target;
                int targetId = index;
                SparseArray targets = manager.activeTargets;
                TargetInfo targetInfo = (TargetInfo) targets.get(targetId);
                // Releasing an id that is not active fails the guard before any cache or store is
                // touched.
                Guard.check(targetInfo != null, "Tried to release nonexistent target: %s", targetId);
                // Every document reference tied to this target is dropped from the holder's cache
                // before the target record is updated.
                IteratorWrapper it = (IteratorWrapper) manager.references.referencesFor(targetId).iterator();
                TargetHolder holder = manager.holder;
                while (((Iterator) it.delegate).hasNext()) {
                    DocumentRef documentRef = (DocumentRef) it.next();
                    holder.cache().remove(documentRef);
                }
                ApiClient cache = holder.cache();
                // The stored record is rewritten with the cache's current number, and only then is
                // the target removed from both the id map and the key map.
                TargetInfo info = targetInfo.withNumber(cache.currentNumber());
                ((TargetHolder) cache.owner).targetStore.update(info);
                targets.remove(targetId);
                manager.targetKeys.remove(targetInfo.key);
                return;
        }
    }
}
