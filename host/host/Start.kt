// The app's start on this machine. Android itself is not here: Robolectric is the host. Start runs
// the backend stand-in (stubs/server) on 127.0.0.1, points the app's base URL at it, and runs AppRun
// through Robolectric's JUnit runner, which creates App from the manifest and launches the launcher
// activity. Actions (one per argument) are the host's part only: see AppRun.
package host

import org.junit.runner.JUnitCore
import server.BackendServer
import server.ChannelService
import server.CommunityService
import server.OssService
import server.ProfileService
import server.TeamService
import kotlin.system.exitProcess

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // The channel an installed APK carries (VasDolly writes it at packaging time); the app's
        // request headers need one.
        if (System.getProperty("app.channel").isNullOrEmpty()) System.setProperty("app.channel", "local")
        val server = BackendServer.start(0)
        // The whole backend: accounts come with the server; communities, voice channels, game teams
        // and the object store join it.
        val communities = CommunityService(server)
        val channels = ChannelService(server)
        TeamService(server, communities, channels)
        OssService.install(server)
        ProfileService(server, communities)
        System.setProperty("app.baseUrl", server.baseUrl())
        System.setProperty("start.actions", args.joinToString("\n"))
        println("backend stand-in on ${server.baseUrl()}")
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
