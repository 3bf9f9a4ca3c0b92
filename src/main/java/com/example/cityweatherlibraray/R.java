package com.example.cityweatherlibraray;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=2131296286;
        public static final int activity_vertical_margin=2131296287;
    }
    public static final class drawable {
        public static final int d0=2130837663;
        public static final int d1=2130837664;
        public static final int d10=2130837665;
        public static final int d11=2130837666;
        public static final int d12=2130837667;
        public static final int d13=2130837668;
        public static final int d14=2130837669;
        public static final int d15=2130837670;
        public static final int d16=2130837671;
        public static final int d17=2130837672;
        public static final int d18=2130837673;
        public static final int d19=2130837674;
        public static final int d2=2130837675;
        public static final int d20=2130837676;
        public static final int d21=2130837677;
        public static final int d22=2130837678;
        public static final int d23=2130837679;
        public static final int d24=2130837680;
        public static final int d25=2130837681;
        public static final int d26=2130837682;
        public static final int d27=2130837683;
        public static final int d28=2130837684;
        public static final int d29=2130837685;
        public static final int d3=2130837686;
        public static final int d30=2130837687;
        public static final int d31=2130837688;
        public static final int d4=2130837689;
        public static final int d5=2130837690;
        public static final int d53=2130837691;
        public static final int d6=2130837692;
        public static final int d7=2130837693;
        public static final int d8=2130837694;
        public static final int d9=2130837695;
        public static final int d99=2130837696;
        public static final int ic_launcher=2130837754;
        public static final int n0=2130837874;
        public static final int n1=2130837875;
        public static final int n10=2130837876;
        public static final int n11=2130837877;
        public static final int n12=2130837878;
        public static final int n13=2130837879;
        public static final int n14=2130837880;
        public static final int n15=2130837881;
        public static final int n16=2130837882;
        public static final int n17=2130837883;
        public static final int n18=2130837884;
        public static final int n19=2130837885;
        public static final int n2=2130837886;
        public static final int n20=2130837887;
        public static final int n21=2130837888;
        public static final int n22=2130837889;
        public static final int n23=2130837890;
        public static final int n24=2130837891;
        public static final int n25=2130837892;
        public static final int n26=2130837893;
        public static final int n27=2130837894;
        public static final int n28=2130837895;
        public static final int n29=2130837896;
        public static final int n3=2130837897;
        public static final int n30=2130837898;
        public static final int n31=2130837899;
        public static final int n4=2130837900;
        public static final int n5=2130837901;
        public static final int n53=2130837902;
        public static final int n6=2130837903;
        public static final int n7=2130837904;
        public static final int n8=2130837905;
        public static final int n9=2130837906;
    }
    public static final class id {
        public static final int container=2131099753;
    }
    public static final class layout {
        public static final int activity_main=2130903072;
        public static final int fragment_main=2130903100;
    }
    public static final class string {
        public static final int action_settings=2131427409;
        public static final int app_name=2131427343;
        public static final int hello_world=2131427344;
    }
}
