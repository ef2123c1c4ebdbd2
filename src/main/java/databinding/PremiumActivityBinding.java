/*
 * inflate loads activity_premium without a parent and looks up every named view once, keeping them
 * in final fields so screens use fields instead of repeated lookups. Each plan card has matching
 * check, title, price, duration and badge views, named by position. The constructor is private, so
 * inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenex.photo.remover.enhance.photo.quality.R;

/**
 * Views of activity_premium: three plan cards (first = weekly, second = monthly, third = yearly),
 * lifetime, continue and back.
 */
public final class PremiumActivityBinding {
    /**
     * The caller must pass this to setContentView, as PremiumActivity does.
     */
    public final View root;
    public final View firstPlanCard, secondPlanCard, thirdPlanCard;
    public final ImageView firstPlanCheck, secondPlanCheck, thirdPlanCheck;
    public final TextView firstPlanTitle, secondPlanTitle, thirdPlanTitle;
    public final TextView firstPlanPrice, secondPlanPrice, thirdPlanPrice;
    public final TextView firstPlanDuration, secondPlanDuration, thirdPlanDuration;
    public final TextView firstPlanBadge, secondPlanBadge, thirdPlanBadge;
    public final View btnLifetime, btnContinue, ivBack;

    /**
     * findViewById returns null for an id missing from the layout, so any field can be null and
     * the error only appears when it is used.
     */
    private PremiumActivityBinding(View root) {
        this.root = root;
        firstPlanCard = root.findViewById(R.id.firstPlanCard);
        secondPlanCard = root.findViewById(R.id.secondPlanCard);
        thirdPlanCard = root.findViewById(R.id.thirdPlanCard);
        firstPlanCheck = root.findViewById(R.id.firstPlanCheck);
        secondPlanCheck = root.findViewById(R.id.secondPlanCheck);
        thirdPlanCheck = root.findViewById(R.id.thirdPlanCheck);
        firstPlanTitle = root.findViewById(R.id.firstPlanTitle);
        secondPlanTitle = root.findViewById(R.id.secondPlanTitle);
        thirdPlanTitle = root.findViewById(R.id.thirdPlanTitle);
        firstPlanPrice = root.findViewById(R.id.firstPlanPrice);
        secondPlanPrice = root.findViewById(R.id.secondPlanPrice);
        thirdPlanPrice = root.findViewById(R.id.thirdPlanPrice);
        firstPlanDuration = root.findViewById(R.id.firstPlanDuration);
        secondPlanDuration = root.findViewById(R.id.secondPlanDuration);
        thirdPlanDuration = root.findViewById(R.id.thirdPlanDuration);
        firstPlanBadge = root.findViewById(R.id.firstPlanBadge);
        secondPlanBadge = root.findViewById(R.id.secondPlanBadge);
        thirdPlanBadge = root.findViewById(R.id.thirdPlanBadge);
        btnLifetime = root.findViewById(R.id.btnLifetime);
        btnContinue = root.findViewById(R.id.btnContinue);
        ivBack = root.findViewById(R.id.ivBack);
    }

    public static PremiumActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is attached nowhere until setContentView.
        return new PremiumActivityBinding(inflater.inflate(R.layout.activity_premium, null, false));
    }
}
