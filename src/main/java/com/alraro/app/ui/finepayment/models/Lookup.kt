package com.alraro.app.ui.finepayment.models

import app.chart.Identifiable

/**
 * A picker item with an id and a display title: the same contract as [Identifiable], which the
 * lookup models (plate sources, codes, fine sources, years) implement.
 */
typealias Lookup = Identifiable
