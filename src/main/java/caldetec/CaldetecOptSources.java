package caldetec;

import com.game.play.mate.model.CaldetecOpt;

public class CaldetecOptSources {

    /**
     * Source of CaldetecOpt values looked up by an opt string.
     */
    public interface CaldetecOptProvider {
        CaldetecOpt getMsgreOpt(String opt);
    }
}
