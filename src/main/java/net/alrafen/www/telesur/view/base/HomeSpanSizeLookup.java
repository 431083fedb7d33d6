/*
 * Gives span sizes for the grid layout of the home list.
 */
package net.alrafen.www.telesur.view.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	HomeSpanSizeLookup() {
	}

	// Cada quinto elemento ocupa dos columnas
	@Override
	public int getSpanSize(int position) {
		// Positions 0, 5 and 10 return 2; positions 1 to 4 return 1.
		return position % 5 == 0 ? 2 : 1;
	}
}
