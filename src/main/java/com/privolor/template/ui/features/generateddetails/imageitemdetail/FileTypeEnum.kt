package com.privolor.template.ui.features.generateddetails.imageitemdetail

/**
 * The kind of file that TaskAssetsUtils.saveToGallery stores: an image, or else a video.
 */
enum class FileTypeEnum { IMAGE, VIDEO }
