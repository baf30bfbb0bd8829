/*
 * Declares an empty view type that only inherits BaseView's behavior.
 */
package app.ui.placeholder;

import core.BaseView;

public final class PlaceholderViewOne extends BaseView {
}
