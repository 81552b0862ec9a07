/*
 * Coroutine dispatcher that forwards every call either to the unconfined dispatcher or to the
 * wrapped delegate, choosing afresh on each call from the volatile int b. While b is 1, which is
 * its starting value, work runs unconfined in the caller's thread; any other value sends it to the
 * delegate. setActive, setState and the atomic field updater all act on that same field, so the
 * choice can change between calls from any thread.
 */
package ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.InternalCoroutinesApi;

import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatcher extends CoroutineDispatcher {
  // Accesses the field "b" by name.
  public static final AtomicIntegerFieldUpdater stateUpdater =
      AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "b");
  public final CoroutineDispatcher delegate;
  // State flag; 1 routes work away from the delegate.
  public volatile int b = 1;

  public DeferredDispatcher(CoroutineDispatcher delegate) {
    this.delegate = delegate;
  }

  public final boolean isActive() {
    return b == 1;
  }

  public final void setActive(boolean active) {
    b = active ? 1 : 0;
  }

  public final int getState() {
    return b;
  }

  public final void setState(int state) {
    this.b = state;
  }

  public final CoroutineDispatcher resolveDelegate() {
    // Example: after setActive(false), b is 0, so dispatch, dispatchYield, isDispatchNeeded and
    // limitedParallelism all go to the delegate.
    return getStateUpdater().get(this) == 1 ? Dispatchers.getUnconfined() : delegate;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    resolveDelegate().dispatch(context, block);
  }

  @Override
  @InternalCoroutinesApi
  public void dispatchYield(CoroutineContext context, Runnable block) {
    resolveDelegate().dispatchYield(context, block);
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return resolveDelegate().isDispatchNeeded(context);
  }

  @Override
  public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
    return resolveDelegate().limitedParallelism(parallelism, name);
  }

  @Override
  public String toString() {
    return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ')';
  }

  public static final AtomicIntegerFieldUpdater getStateUpdater() {
    return stateUpdater;
  }
}
