package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the beauty item (layout effect_beauty); the name is the release build's. */
public final class s41 {
    public final ConstraintLayout p;
    public final AppCompatImageView q;

    public s41(ConstraintLayout root, AppCompatImageView ivBeautify, AppCompatTextView tvBeautify) {
        this.p = root;
        this.q = ivBeautify;
    }
}
