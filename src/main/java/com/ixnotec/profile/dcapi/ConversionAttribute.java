package com.ixnotec.profile.dcapi;

import app.tracking.ProductAttribute;

/**
 * A name and value pair of a conversion in a sync body: the same pair as a product's attribute.
 */
public class ConversionAttribute extends ProductAttribute {
}
