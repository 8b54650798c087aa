package com.lorrilia.im.user.feature.invmap.utils

import com.talrevia.mapsdk.maps.InaviMap

/**
 * Holds a reference to an [InaviMap].
 */
class ImInvMap {
    /**
     * Null until a map is assigned, so callers must check before use.
     */
    var inaviMap: InaviMap? = null
}
