package app.util;

import android.view.View;

import com.example.tiktok.databinding.HomeRateAppItemBinding;
import com.example.tiktok.screen.home.adapter.holder.RateAppViewHolder;
import com.example.tiktok.screen.home.adapter.holder.StateItemViewHolder;

/** The home rows' buttons: the no-internet state's retry and the rate row's happy button. */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object target;

    public ButtonClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof StateItemViewHolder) {
            StateItemViewHolder.onNetworkClick((StateItemViewHolder) target, view);
        } else {
            RateAppViewHolder.onFunButtonClick((HomeRateAppItemBinding) target, view);
        }
    }
}
