package com.lorrilia.im.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version rule behind the forced and the optional update dialogs. */
class AndroidUtilTest {

    @Test
    fun checkForUpdateComparesVersionsNumberByNumber() {
        assertTrue(AndroidUtil.checkForUpdate("2.1.30", "2.2.0"))
        assertTrue(AndroidUtil.checkForUpdate("2.1.30", "2.1.31"))
        assertTrue(AndroidUtil.checkForUpdate("0.0.0", "2.1.30"))
        // As text "2.1.4" sorts after "2.1.30"; as a version it is older.
        assertFalse(AndroidUtil.checkForUpdate("2.1.30", "2.1.4"))
        assertFalse(AndroidUtil.checkForUpdate("2.1.30", "2.1.30"))
        assertFalse(AndroidUtil.checkForUpdate("2.1.30", "2.1"))
    }

    @Test
    fun checkForUpdateSeesNoUpdateInAMissingVersion() {
        assertFalse(AndroidUtil.checkForUpdate("2.1.30", ""))
        assertFalse(AndroidUtil.checkForUpdate("2.1.30", null))
    }
}
