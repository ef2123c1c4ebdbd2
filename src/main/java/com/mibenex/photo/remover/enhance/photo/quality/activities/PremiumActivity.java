/*
 * Wires the plan cards, continue, lifetime and back to shared listener classes, then clicks the
 * third card in code so the screen opens with a plan already selected. It holds BillingManager's
 * single listener slot while alive. Both billing callbacks post their work through runOnUiThread
 * before anything touches views.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.home.listeners.ActionClickListener;
import app.home.listeners.BackgroundTaskRunnable;
import app.home.listeners.ClickRouter;
import app.home.listeners.FilterActionListener;
import app.home.listeners.PurchaseSuccessListener;
import app.home.listeners.SaveActionListener;
import app.home.listeners.SaveOrPlanClickListener;
import app.home.listeners.ShareOrBackClickListener;
import databinding.PremiumActivityBinding;

/**
 * Paywall: pick weekly, monthly or yearly and continue, or buy lifetime. A completed purchase
 * restarts the app from the splash.
 */
public class PremiumActivity extends AppCompatActivity implements BillingManager.BillingListener {
    /** Yearly, selected when the screen opens. */
    public static final int DEFAULT_PLAN = 3;
    /** 1 weekly, 2 monthly, 3 yearly: the plan "continue" buys. */
    public int selectedPlan = DEFAULT_PLAN;
    /**
     * Set in onCreate; getBinding returns null before that.
     */
    private PremiumActivityBinding binding;

    public final PremiumActivityBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PremiumActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.firstPlanCard.setOnClickListener(new ActionClickListener(this, 3));
        binding.secondPlanCard.setOnClickListener(new SaveActionListener(this, 2));
        binding.thirdPlanCard.setOnClickListener(new SaveOrPlanClickListener(1, this));
        binding.btnContinue.setOnClickListener(new FilterActionListener(this, 1));
        binding.btnLifetime.setOnClickListener(new ClickRouter(2, this));
        binding.ivBack.setOnClickListener(new ShareOrBackClickListener(this, 1));
        // Runs the third card's own listener, so the starting selection goes through the same code
        // as a tap.
        binding.thirdPlanCard.performClick();
        // Set after the views exist, since the callbacks lead to UI work; only one listener is
        // held, so this replaces any screen listening before.
        BillingManager.getInstance().listener = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the slot only if it still holds this screen, so a newer listener set by another
        // screen stays.
        if (BillingManager.getInstance().listener == this) {
            BillingManager.getInstance().listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBillingReady() {
        // PurchaseSuccessListener is wrapped in BackgroundTaskRunnable case 2 and run on the UI
        // thread.
        runOnUiThread(new BackgroundTaskRunnable(2, new PurchaseSuccessListener(this)));
    }

    @Override
    public void onBillingError() {
        // The error is handled by BackgroundTaskRunnable case 1 with this activity, also on the UI
        // thread.
        runOnUiThread(new BackgroundTaskRunnable(1, this));
    }
}
