// A stand-in for the Android 16 (SDK 36) class android.app.wallpaper.WallpaperDescription, which the SDK 35 runtime
// jar lacks: Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures, so WallpaperManager cannot
// even load on SDK 35 without it (robolectric/robolectric#11520). Nothing uses it below SDK 36.
package android.app.wallpaper;

/**
 * Final with no members, so the type can be named and loaded but offers nothing to call or extend.
 */
public final class WallpaperDescription {
}
