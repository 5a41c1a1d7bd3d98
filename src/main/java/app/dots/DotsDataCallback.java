package app.dots;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Redraws an indicator's dots (case 4: the intro screen's, when its pages change). */
public final class DotsDataCallback implements Function0<Unit> {
    public final int a;
    public final BaseDotsIndicator b;

    public DotsDataCallback(int classId, BaseDotsIndicator indicator) {
        this.a = classId;
        this.b = indicator;
    }

    @Override
    public Unit invoke() {
        b.refreshDots();
        return Unit.INSTANCE;
    }
}
