// Stand-ins for androidx.window's choice of layout backend as StateValueFactory's default case makes it: the device's
// extensions (stubs/java/androidx/window) are a plain stand-in at vendor API level 2 (ExtensionsVersion) whose layout
// component (WindowComponentLoader, for SafeWindowLayoutComponentProvider) reports no folding features; ClassLoaderHelper is
// the ConsumerAdapter the backends keep; the backends for other levels (LayoutBackendV1, V6, V9) register their listeners as
// the tree's ExtensionWindowBackendApi2 does. LambdaSource is the unused argument of StateValueFactory's one-argument constructor.
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

interface LambdaSource

class ClassLoaderHelper(@JvmField val classLoader: ClassLoader, @JvmField val kind: Int) : ConsumerAdapter

class WindowComponentLoader(@JvmField val classLoader: ClassLoader, @JvmField val consumerAdapter: ClassLoaderHelper) {
    /**
     * Never null here, unlike the library when the extensions fail its checks.
     */
    fun loadComponent(): WindowLayoutComponent? = object : WindowLayoutComponent {}
}

object ExtensionsVersion {
    @JvmStatic fun current(): Int = 2
}

class LayoutBackendV1(component: WindowLayoutComponent, adapter: ConsumerAdapter) : ExtensionWindowBackendApi2(component, adapter)

class LayoutBackendV6(component: WindowLayoutComponent, adapter: ConsumerAdapter) : ExtensionWindowBackendApi2(component, adapter)

class LayoutBackendV9(component: WindowLayoutComponent, adapter: ConsumerAdapter) : ExtensionWindowBackendApi2(component, adapter)
