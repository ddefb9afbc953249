package com.privolor.template.data.entities.remote

/**
 * A generated style of the user's, the data of MyGalleryItem's rows. No built class reads a field
 * of it, so it declares none.
 */
class GeneratedStyleData
