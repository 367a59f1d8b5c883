/*
 * Three parallel arrays that share one index: productIds[i] is what OrderTask orders and what
 * IapListener maps back to i.
 */
package com.solnefen.xmxxmm.purchase;

public final class Products {

	public static final String[] productIds = {
			"YOUR_PAYCODE_01",
			"YOUR_PAYCODE_02",
			"YOUR_PAYCODE_03",
			"YOUR_PAYCODE_04",
			"YOUR_PAYCODE_06",
			"YOUR_PAYCODE_05"
	};

	public static final String[] productNames = {
			"life package",
			"clear stick",
			"jump level",
			"dece brush",
			"kuochong",
			"activation"
	};

	public static final float[] productPrices = { 1.00f, 2.00f, 2.00f, 2.00f,
			2.00f, 5.00f };
}
