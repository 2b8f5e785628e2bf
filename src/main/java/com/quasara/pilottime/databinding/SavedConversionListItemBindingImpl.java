/*
 * Fills the list-row binding: the inflated views are mapped into an eight-slot array and passed to
 * the parent's constructor. Whenever a rebind runs, the item's region texts and its last-item flag
 * are pushed into the views. The setters and executeBindings share mDirtyFlags, which is read and
 * written under the object's lock. Bit 0x1 marks a new item and 0x4 marks a full refresh. setItem
 * and invalidateAll raise bits and request a rebind, and executeBindings later consumes them in
 * one pass.
 */
package com.quasara.pilottime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasara.pilottime.BR;
import com.quasara.pilottime.R;

public class SavedConversionListItemBindingImpl extends SavedConversionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_time, 5);
        sViewsWithIds.put(R.id.dash, 6);
        sViewsWithIds.put(R.id.result_time, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SavedConversionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count: index 0 is the root LinearLayout and 1 to 7 are the row's child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SavedConversionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on each view that carries a binding expression, including the root; the
        // id-only views in slots 5 to 7 are not touched.
        this.baseRegion.setTag(null);
        this.largeDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultRegion.setTag(null);
        this.smallDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets every bound view even if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x5 test in executeBindings, so it
                // covers any pending item bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quasara.pilottime.ui.main.convert.AdapterItem.SavedConversionItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quasara.pilottime.ui.main.convert.ConverterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quasara.pilottime.ui.main.convert.AdapterItem.SavedConversionItem Item) {
        // The item is stored before its bit is raised, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quasara.pilottime.ui.main.convert.ConverterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setter that runs during this pass
        // raises bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemResultRegion = null;
        java.lang.String itemBaseRegion = null;
        com.quasara.pilottime.ui.main.convert.AdapterItem.SavedConversionItem item = mItem;
        boolean itemLastItemN1 = false;
        boolean itemLastItem = false;

        // 0x5 covers the item bit 0x1 and the refresh bit 0x4. For example, flags of 0x1 after
        // setItem give 0x1 & 0x5 = 0x1, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, both regions stay null and itemLastItem stays false.
            if (item != null) {
                // read item.resultRegion
                itemResultRegion = item.getResultRegion();
                // read item.lastItem
                itemLastItem = item.getLastItem();
                // read item.baseRegion
                itemBaseRegion = item.getBaseRegion();
            }

            // The dividers take opposite flags: for the last item, largeDivider gets true and
            // smallDivider false; otherwise the reverse.
            itemLastItemN1 = !itemLastItem;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseRegion, itemBaseRegion);
            com.quasara.pilottime.ui.util.BindingAdaptersKt.setVisibleOrGone(this.largeDivider, itemLastItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultRegion, itemResultRegion);
            com.quasara.pilottime.ui.util.BindingAdaptersKt.setVisibleOrGone(this.smallDivider, itemLastItemN1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
