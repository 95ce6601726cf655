/*
 * Follows the same dispatch shape as the mediacodec g runnable: a target and a kind are fixed at
 * construction, and run casts the target to the type for that kind and does one thing with it.
 * Kinds 0 to 19 have their own branches, and any other value treats the target as the fast-scroll
 * object. Most branches pass the target to a static method of its class. Kind 6 assembles an
 * app-start metric inline, and kind 19 creates the surface that kind 18 of g later releases and
 * clears.
 */
package com.google.android.exoplayer2.source.dash

import android.view.Surface

import com.google.android.exoplayer2.source.hls.m
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.j
import com.inmobi.media.d7
import com.inmobi.media.j1
import com.inmobi.media.ja
import com.inmobi.media.k0
import com.inmobi.media.`k0$c`
import com.inmobi.media.l8
import com.inmobi.media.r5
import com.inmobi.media.v2
import com.inmobi.media.v7
import com.inmobi.media.wc
import com.inmobi.media.yb
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.otaliastudios.zoom.ZoomSurfaceView

import java.lang.ref.WeakReference

class d(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as DashMediaSource
                holder.D(false)
            }
            1 -> {
                val holder = target as m.b
                holder.b()
            }
            2 -> {
                val holder = target as SsMediaSource
                val smoothStreamingManifest = SsMediaSource.B
                holder.z()
            }
            3 -> {
                val holder = target as PlayerControlView
                holder.d()
            }
            4 -> {
                val holder = target as StyledPlayerControlView
                val viewLayout = StyledPlayerControlView.y0
                holder.q()
            }
            5 -> {
                val holder = target as com.google.firebase.installations.c
                val forceRefresh = com.google.firebase.installations.c.m
                holder.b(false)
            }
            6 -> {
                val holder = target as AppStartTrace
                val appStartTrace = holder
                // The parent metric "_as" spans timestamp f to i. The three sub-metrics chain f→g,
                // g→h and h→i, each starting at the d() of its first timestamp and measured with
                // c() to the next one, so together they cover the same interval as the parent.
                val appStartMetric = j.a0()



                val startTime = appStartTrace.f
                val duration = startTime.c(appStartTrace.i)

                appStartMetric.y("_as")
                appStartMetric.w(startTime.d())
                appStartMetric.x(duration)

                // The capacity of 3 matches the three sub-metrics added below, and the list keeps
                // them in the order they are added.
                val subtaces = ArrayList<j>(3)

                val onCreateTrace = j.a0()
                onCreateTrace.y("_astui")
                onCreateTrace.w(startTime.d())
                onCreateTrace.x(startTime.c(appStartTrace.g))
                subtaces.add(onCreateTrace.q() as j)

                val onStartTrace = j.a0()
                onStartTrace.y("_astfd")
                onStartTrace.w(appStartTrace.g.d())
                onStartTrace.x(appStartTrace.g.c(appStartTrace.h))
                subtaces.add(onStartTrace.q() as j)

                val onResumesubtace = j.a0()
                onResumesubtace.y("_asti")
                onResumesubtace.w(appStartTrace.h.d())
                onResumesubtace.x(appStartTrace.h.c(appStartTrace.i))
                subtaces.add(onResumesubtace.q() as j)

                // s() is called before each static write into b_3, once for the sub-metric list
                // and once for the session. The built metric is then passed to b.d, tagged
                // FOREGROUND_BACKGROUND.
                appStartMetric.s()
                j.K(appStartMetric.b_3, subtaces)
                val perfSession = appStartTrace.j.a()
                appStartMetric.s()
                j.M(appStartMetric.b_3, perfSession)
                appStartTrace.b.d(appStartMetric.q(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            7 -> {
                val holder = target as com.inmobi.ads.controllers.a
                com.inmobi.ads.controllers.a.d(holder)
            }
            8 -> {
                val holder = target as d7
                d7.e(holder)
            }
            9 -> {
                val holder = target as j1
                j1.d(holder)
            }
            10 -> {
                val holder = target as ja
                ja.a(holder)
            }
            11 -> {
                val holder = target as k0
                `k0$c`.a(holder)
            }
            12 -> {
                val holder = target as l8
                l8.C(holder)
            }
            13 -> {
                val holder = target as r5
                r5.c(holder)
            }
            14 -> {
                val holder = target as v2
                v2.a(holder)
            }
            15 -> {
                val holder = target as WeakReference<*>
                v7.a(holder)
            }
            16 -> {
                val holder = target as wc
                wc.a(holder)
            }
            17 -> {
                val holder = target as HashMap<String, Any>
                yb.a(holder)
            }
            18 -> {
                val holder = target as InMobiUnifiedIdInterface
                com.inmobi.unifiedId.InMobiUnifiedIdService.b(holder)
            }
            19 -> {
                val self = target as ZoomSurfaceView
                // The new Surface wraps the view's current surfaceTexture and is stored in c_3
                // before any listener receives a(self), so listeners can already read it. Kind 18
                // of the mediacodec g runnable later releases it and sets it to null.
                self.c_3 = Surface(self.surfaceTexture)
                for (listener in self.b_3) {
                    listener.a(self)
                }
            }
            else -> {
                val holder = target as me.zhanghai.android.fastscroll.b
                // i() runs on every call; f.d with j and k, followed by e(), run only when m is
                // true.
                holder.i()
                if (holder.m) {
                    holder.f.d(holder.j, holder.k)
                    holder.e()
                }
            }
        }
    }
}
