package com.dalvebex.idcr

import android.app.Application
import com.dalvebex.idcr.data.ScanConfig
import com.dalvebex.idcr.exception.NotInitializedException
import com.dalvebex.idcr.types.ModelType
import com.dalvebex.idcr.types.ScannerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Engine start-up through the native stand-in: its libraries load (no UnavailableException), and
 * the engine's licence check refuses the app's placeholder key, so every scan ends in the
 * scanner's own initialisation error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IDCRScannerInitTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun scanOfAnUnusableImageEndsInTheScannersInitError() {
        val config = AndroidConfig()
        config.idcrScannerType = ScannerType.CREDIT
        config.licenseKey = "YOUR_VELREREL_LICENSE_KEY"
        config.addModelBuffer(ModelType.TR, byteArrayOf(1, 2, 3))
        val image = folder.newFile("card.jpg").apply { writeBytes("not an image".toByteArray()) }
        val scanner = IDCRScanner(config.assetMap, config)

        val error = assertThrows(NotInitializedException::class.java) {
            scanner.scanFile(config.id, image.path, ScanConfig())
        }
        assertEquals("Failed to initialize engine", error.message)
        // nothing is cached, so the next scan tries the engine again and fails the same way
        assertThrows(NotInitializedException::class.java) { scanner.getScanner(config.id) }
    }

    @Test
    fun onlyBarcodeScannersMayStartWithoutModels() {
        val config = Scanner.Config()
        val scanner = IDCRScanner(HashMap(), config)
        assertEquals("Empty assets", assertThrows(NotInitializedException::class.java) { scanner.getScanner("id") }.message)

        config.idcrScannerType = ScannerType.BARCODE
        // past the model check, the engine itself refuses
        assertEquals("Failed to initialize engine", assertThrows(NotInitializedException::class.java) { scanner.getScanner("barcode") }.message)
    }
}
