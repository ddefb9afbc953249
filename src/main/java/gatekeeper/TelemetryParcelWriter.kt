/*
 * Sends an optional TelemetryData in a parcel. a() writes the interface token from service.b, then
 * either 1 followed by the data or 0 when it is null. It transacts with code 1, flags 1 and no
 * reply parcel, and recycles the parcel in finally; the callback runs only if transact returns
 * normally. a() casts store to TelemetryData, so the collections from the mode constructor make it
 * throw ClassCastException.
 */
package gatekeeper

import android.os.Parcel
import android.os.RemoteException

import com.google.android.gms.common.internal.TelemetryData

import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

import n6.a_2.e_2

import n7.h_2

import o6.j_2

import q6.d_2

class TelemetryParcelWriter : j_2 {
    val store: Any?

    constructor(telemetry: TelemetryData?) : super() {
        store = telemetry
    }

    constructor(mode: Int) : super() {
        store = when (mode) {
            2 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    @Throws(RemoteException::class)
    override fun a(request: e_2, callback: h_2) {
        val telemetry = store as TelemetryData?
        val client = request as d_2
        val service = client.v() as q6.a_2

        val parcel = Parcel.obtain()

        parcel.writeInterfaceToken(service.b)

        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        try {
            service.a.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        callback.b(null)
    }
}
