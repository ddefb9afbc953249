package com.privolor.template.utils

/**
 * The kind of task asset that TaskAssetsUtils.listTaskAssets filters by.
 */
enum class AssetType { Image, Video }
