package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.UltragroupPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.CommunityTopicModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class MainActivity {
    internal class ViewModelFactoryGetter(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
        override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    internal class ViewModelStoreGetter(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
        override operator fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
    }

    internal class ViewModelCreationExtrasGetter(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
        /**
         * An explicit producer wins; the activity's default extras are used only when none is
         * given.
         */
        override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    internal class CommunityTopicListLoader(private val onLoaded: (List<CommunityTopicModel>) -> Unit, private val groupId: Int?) {
        internal class CommunityTopicRequest(private val path: String, private val tag: Any?, private val configure: ((ef.b_2) -> Unit)?) {
            // Builds a POST request for the path, runs it and converts the body to the topic list.
            internal suspend operator fun invoke(scope: CoroutineScope): List<CommunityTopicModel> {
                // Stops before any request work if the scope is already cancelled, since the
                // blocking call below cannot be interrupted this way.
                scope.coroutineContext.ensureActive()
                val httpRequestBuilder: ef.b_2 = ef.b_2()
                httpRequestBuilder.X(path)
                httpRequestBuilder.U(ef.d_2.POST)
                httpRequestBuilder.O(scope.coroutineContext[CoroutineExceptionHandler])
                httpRequestBuilder.g0(tag)
                // The caller's configure block runs after path, method and tag are set, so it can
                // override them.
                configure?.invoke(httpRequestBuilder)
                // This optional hook runs last, so it sees the caller's settings.
                se.c_2.i()?.a(httpRequestBuilder)
                val allBuilder: Request.Builder = httpRequestBuilder.o()
                // This type must match the one given to the converter below, or the two will
                // disagree on the body type.
                ef.e_2.k(allBuilder, typeOf<MutableList<CommunityTopicModel>>())
                val request: Request = httpRequestBuilder.g()
                // The call blocks the thread, which is why the loader runs this on the IO
                // dispatcher.
                val response: Response = httpRequestBuilder.n().newCall(request).execute()
                try {
                    return ef.f_2.a(response.request())
                        .a(typeOf<MutableList<CommunityTopicModel>>().javaType, response) as MutableList<CommunityTopicModel>
                } catch (e: CancellationException) {
                    // Cancellation passes through unwrapped so it is not reported as a conversion
                    // failure.
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other converter failure is wrapped with the response so callers still
                    // get the HTTP details.
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        }

        private fun putGroupId(param: Int?, builder: ef.b_2) {
            builder.r("group_id", param)
        }

        // Loads the topics on the IO dispatcher and hands the result to the callback.
        internal suspend operator fun invoke(scope: CoroutineScope) {
            val collectionTopicPath = UltragroupPaths.getBusChannelListPath()
            // Captures groupId now and adds it to the request when configure runs.
            val httpRequestBuilder: (ef.b_2) -> Unit = { builder -> putGroupId(groupId, builder) }
            // The SupervisorJob replaces the scope's job for this call, and a failure is rethrown
            // from await below.
            val deferred: Deferred<List<CommunityTopicModel>> = af.a_2(scope.async(Dispatchers.IO + SupervisorJob()) {
                CommunityTopicRequest(collectionTopicPath, null, httpRequestBuilder)(this)
            })
            // onLoaded runs only on success; on any failure the exception propagates instead.
            onLoaded(deferred.await())
        }
    }

    // Forwards Int events whose tag matches one of the tags (or any tag if none are given).
    internal class IntegerEventReceiver(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is Int) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    /**
     * Same filtering and forwarding as IntegerEventReceiver.
     */
    internal class IntegerEventListener(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is Int) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    // Forwards String events whose tag matches one of the tags (or any tag if none are given).
    internal class StringEventReceiver(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is String) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    /**
     * Same filtering and forwarding as StringEventReceiver.
     */
    internal class StringEventListener(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is String) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }
}
