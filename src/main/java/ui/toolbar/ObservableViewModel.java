/*
 * A ViewModel that data binding can observe. Each callback and notify method forwards to
 * BindingObservable.DefaultImpls with this instance. The only state is the PropertyChangeRegistry,
 * one per view model, which getRegistry returns.
 */
package ui.toolbar;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Callers must notify through notifyChange or notifyPropertyChanged so that callbacks added here
 * are reached.
 */
public final class ObservableViewModel extends ViewModel implements BindingObservable {
    @NotNull
    public final PropertyChangeRegistry registry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(@NotNull Observable.OnPropertyChangedCallback callback) {
        BindingObservable.DefaultImpls.addOnPropertyChangedCallback(this, callback);
    }

    @Override
    public void notifyChange() {
        BindingObservable.DefaultImpls.notifyChange(this);
    }

    @Override
    public void notifyPropertyChanged(int fieldId) {
        BindingObservable.DefaultImpls.notifyPropertyChanged(this, fieldId);
    }

    @Override
    @NotNull
    public PropertyChangeRegistry getRegistry(){
        return registry;
    }

    @Override
    public void removeOnPropertyChangedCallback(@NotNull Observable.OnPropertyChangedCallback callback) {
        BindingObservable.DefaultImpls.removeOnPropertyChangedCallback(this, callback);
    }
}
