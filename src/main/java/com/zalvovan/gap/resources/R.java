package com.zalvovan.gap.resources;

public final class R {
	public static final class string {
		public static final int GOOGLE_CLIENT_ID=0x7f070074;
		public static final int GOOGLE_CLIENT_SECRET=0x7f070075;
		public static final int gms_app_id=0x7f070078;
		public static final int google_app_id=0x7f070079;
		public static final int app_id=0x7f070076;
		public static final int app_name=0x7f070077;
	}
	public static final class drawable {
		public static final int push_icon = 0x7f020195;
	}
	public static final class mipmap {
		public static final int app_icon = 0x7f030000;
	}
	public static final class xml {
		public static final int nmconfiguration = 0x7f060000;
		public static final int nmplugin = 0x7f060001;
	}
}
