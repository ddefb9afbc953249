package ads

import app.ads4.vz

class LoadResult(val success: Boolean, error: vz?) {
    val error: c6.c_2? = error

    companion object {
        /**
         * A shared success result that carries no error.
         */
        val EMPTY = LoadResult(true, null)
    }
}
