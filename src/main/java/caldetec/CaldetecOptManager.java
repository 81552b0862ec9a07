/*
 * Forwards opt lookups to a replaceable provider. getMsgreOpt returns null until a provider has
 * been set.
 */
package caldetec;

import com.game.play.mate.model.CaldetecOpt;

public class CaldetecOptManager {
    public CaldetecOptSources.CaldetecOptProvider provider;

    public CaldetecOpt getMsgreOpt(String opt) {
        return provider != null? provider.getMsgreOpt(opt) : null;
    }

    public void setProvider(CaldetecOptSources.CaldetecOptProvider provider) {
        this.provider = provider;
    }
}
