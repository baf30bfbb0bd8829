package com.draravo.cprrecord.ui;

import g.n_2;

public final class RouteActivity extends n_2 {}
