/*
 * Runs one of twenty fixed actions against a single target object, which the constructor stores
 * untyped, and picks the action by kind. Each branch casts the target to the type its kind
 * expects, so a wrong pairing fails with ClassCastException when run is called, not at
 * construction. Kinds 0 to 18 each have their own branch, and any other value falls to the
 * fast-scroll branch. Most branches only hand the target to a static method of its own class,
 * while kinds 0, 3, 4 and 18 carry their logic inline.
 */
package com.google.android.exoplayer2.mediacodec

import allen.town.focus.reddit.activities.NotificationDelegationRunnable

import android.content.pm.PackageManager
import android.webkit.WebView

import com.google.android.exoplayer2.source.hls.m
import com.google.android.exoplayer2.source.t
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.b0
import com.inmobi.media.d7
import com.inmobi.media.`f2$b$a`
import com.inmobi.media.l8
import com.inmobi.media.la
import com.inmobi.media.q8
import com.inmobi.media.qc
import com.inmobi.media.r5
import com.inmobi.media.yb
import com.otaliastudios.zoom.ZoomSurfaceView

/**
 * Pairing a kind with a target of the right type is left to the caller, since nothing checks the
 * type before the cast in run.
 */
class g(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as h
                // The whole countdown runs under holder.a_5, so concurrent runs decrement k one at
                // a time and only the run that takes k to exactly 0 calls a(). For example, k=1
                // becomes 0 and calls a(); a later run takes k to -1 and records an
                // IllegalStateException in m instead. While l is set, k is left unchanged.
                synchronized(holder.a_5) {
                    if (holder.l) {
                        return@synchronized
                    }
                    holder.k -= 1
                    if (holder.k <= 0) {
                        if (holder.k < 0) {
                            val e = IllegalStateException()
                            // Taking the same lock again here cannot deadlock, because Java
                            // monitors are reentrant.
                            synchronized(holder.a_5) {
                                holder.m = e
                            }
                        } else {
                            holder.a()
                        }
                    }
                }
            }
            1 -> {
                val holder = target as t
                holder.F = true
            }
            2 -> {
                val holder = target as m
                val set = m.Y
                holder.A()
            }
            3 -> {
                val holder = target as com.google.firebase.inappmessaging.internal.q
                val oldValue = holder.b
                // b ends true only when it was true and c is false. For example, b=true with
                // c=true gives false, and b=false gives false whatever c is, so once false it
                // stays false through this branch.
                holder.b = if (oldValue && holder.c || !oldValue) {
                    false
                } else {
                    true
                }
            }
            4 -> {
                val holder = target as FirebaseMessaging
                val context = holder.d
                val context2 = context.applicationContext ?: context
                // Setup runs only while this flag is unset in the Firebase messaging preferences,
                // which are read through the application context when there is one.
                if (!context2.getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation defaults to enabled and is turned off only by an explicit false
                    // in the manifest meta-data; a NameNotFoundException keeps the default.
                    var enabled = true
                    try {
                        val pu = context.applicationContext
                        val pm = pu.packageManager
                        if (pm != null) {
                            // Without GET_META_DATA, metaData would be null.
                            val ai = pm.getApplicationInfo(pu.packageName, PackageManager.GET_META_DATA)
                            if (ai != null) {
                                val bundle = ai.metaData
                                if (bundle != null && bundle.containsKey(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                ) {
                                    enabled = ai.metaData.getBoolean(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // ignore
                    }
                    // Below Android Q only an already completed task is produced; from Q on,
                    // NotificationDelegationRunnable runs directly on the current thread with the
                    // completion source.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void?>(null)
                    } else {
                        val tcs = TaskCompletionSource<Void>()
                        NotificationDelegationRunnable(context, enabled, tcs).run()
                        tcs.task
                    }
                }
            }
            5 -> {
                val holder = target as com.google.firebase.perf.transport.d
                val l = holder.l
                val q = holder.q
                l.d.a(q)
                l.e_3.a(q)
            }
            6 -> {
                val holder = target as InMobiAudio
                InMobiAudio.a(holder)
            }
            7 -> {
                val holder = target as com.inmobi.ads.controllers.b
                com.inmobi.ads.controllers.b.a(holder)
            }
            8 -> {
                val holder = target as com.inmobi.ads.controllers.d
                com.inmobi.ads.controllers.d.E(holder)
            }
            9 -> {
                val holder = target as () -> Unit
                b0.c(holder)
            }
            10 -> {
                val holder = target as d7
                d7.d(holder)
            }
            11 -> {
                val holder = target as WebView
                `f2$b$a`.a(holder)
            }
            12 -> {
                val holder = target as l8
                l8.A(holder)
            }
            13 -> {
                val holder = target as la
                la.b(holder)
            }
            14 -> {
                val holder = target as q8
                q8.a(holder)
            }
            15 -> {
                val holder = target as qc
                qc.a(holder)
            }
            16 -> {
                val holder = target as r5
                r5.b(holder)
            }
            17 -> {
                val holder = target as Map<String, Any>
                yb.a(holder)
            }
            18 -> {
                val self = target as ZoomSurfaceView
                // This captures whether d was present before teardown, so listeners hear b() only
                // in that case. A second run finds every field already null, releases nothing and
                // notifies nobody. The c_3 surface released here is the one that kind 19 of the
                // dash d runnable creates.
                val wasRendering = self.d != null
                self.d?.release()
                self.g_3?.e()
                self.h_2?.e()
                self.c_3?.release()
                if (wasRendering) {
                    for (listener in self.b_3) {
                        listener.b()
                    }
                }
                self.d = null
                self.g_3 = null
                self.h_2 = null
                self.c_3 = null
            }
            else -> {
                val holder = target as me.zhanghai.android.fastscroll.b
                // For the fast-scroll target, f.f is called with j and k only while t is false.
                if (!holder.t) {
                    holder.f.f(holder.j, holder.k)
                }
            }
        }
    }
}
