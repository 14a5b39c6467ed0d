/*
 * Keeps the full generic type ArrayList<DPDrama> at runtime, so Gson can parse a stored drama
 * list.
 */
package com.ellatia.svideo.ui.ellatia

import com.bytedance.sdk.dp.DPDrama
import com.google.gson.reflect.TypeToken

class DramaListTypeToken : TypeToken<ArrayList<DPDrama>>()
