package app.dots;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Redraws an indicator's dots (case 4: the intro screen's, when its pages change). */
public final class DotsDataCallback implements Function0<Unit> {
    public final int kind;
    public final BaseDotsIndicator indicator;

    public DotsDataCallback(int kind, BaseDotsIndicator indicator) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public Unit invoke() {
        // Redraws from the indicator's current state on each call; kind does not change what
        // happens.
        indicator.refreshDots();
        return Unit.INSTANCE;
    }
}
