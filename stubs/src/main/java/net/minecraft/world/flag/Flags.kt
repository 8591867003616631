// Stand-in for feature flags.
package net.minecraft.world.flag
class FeatureFlagSet
object FeatureFlags { @JvmField val DEFAULT_FLAGS = FeatureFlagSet() }
