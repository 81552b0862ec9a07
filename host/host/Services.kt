// The host's side (not a test): the system's running of the manifest's services, which Robolectric
// leaves out (there a bind reaches nothing). As Android does it, a service is created at its first
// start or bind, gets onStartCommand at each start and onBind at its first bind, and is destroyed once
// it is stopped (stopService, stopSelf) with no binding left, or its last binding goes (unbindService,
// or the activity that bound it is destroyed) while it is not started; the next start or bind creates
// it anew. AppRun (and a test that asks for it) puts these in place of Robolectric's own shadows.
package host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowService

@Implements(className = ShadowContextImpl.CLASS_NAME)
class Services : ShadowContextImpl() {
    @RealObject private lateinit var context: Context

    /** A running service: started or not, and its bindings with the activity (if any) that made each. */
    private class Running(val controller: ServiceController<Service>, intent: Intent) {
        var started = false
        val bindings = HashMap<ServiceConnection, Any?>()
        val binder: IBinder? by lazy { controller.get().onBind(intent) }
    }

    /** The manifest's service [intent] names, if it is one of this app's. */
    private fun component(intent: Intent): ComponentName? =
        context.packageManager.resolveService(intent, 0)?.serviceInfo?.takeIf { it.packageName == context.packageName }
            ?.let { ComponentName(it.packageName, it.name) }

    /** The running service [intent] names, created now if it is not running. */
    @Suppress("UNCHECKED_CAST")
    private fun running(intent: Intent): Running? = component(intent)?.let { name ->
        watch(RuntimeEnvironment.getApplication())
        services.getOrPut(name) { Running(Robolectric.buildService(Class.forName(name.className) as Class<Service>, intent).create(), intent) }
    }

    @Implementation
    override fun startService(service: Intent): ComponentName? {
        running(service)?.let { it.started = true; it.controller.startCommand(0, ++starts) }
        return super.startService(service)
    }

    @Implementation
    override fun stopService(name: Intent): Boolean {
        super.stopService(name)
        val running = component(name)?.let { services[it] } ?: return false
        running.started = false
        endIfDone(running)
        return true
    }

    @Implementation
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        running(service)?.let { running ->
            // The activity the connection was made in (Robolectric binds every activity through the
            // application's own context, so the context does not tell).
            running.bindings[conn] = conn.javaClass.declaredFields.firstOrNull { Activity::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(conn)
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                service, component(service), running.binder
            )
        }
        return super.bindService(service, conn, flags)
    }

    @Implementation
    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        services.values.firstOrNull { it.bindings.keys.remove(conn) }?.let(::endIfDone)
    }

    /** stopSelf, as a stopService of the service itself. */
    @Implements(Service::class)
    class Stops : ShadowService() {
        @RealObject private lateinit var service: Service

        @Implementation
        override fun stopSelf() {
            super.stopSelf()
            services.values.firstOrNull { it.controller.get() === service }?.let { it.started = false; endIfDone(it) }
        }
    }

    companion object {
        private val services = HashMap<ComponentName, Running>()
        private var starts = 0
        private var watched: Application? = null

        /** A stopped service with no binding left is destroyed. */
        private fun endIfDone(running: Running) {
            if (running.started || running.bindings.isNotEmpty()) return
            services.values.remove(running)
            running.controller.destroy()
        }

        /** A destroyed activity's bindings go with it (and a new application, as a test's, starts with no services). */
        private fun watch(app: Application) {
            if (watched === app) return
            watched = app
            services.clear()
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    services.values.filter { it.bindings.values.removeAll { by -> by === activity } }.forEach(::endIfDone)
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
    }
}
