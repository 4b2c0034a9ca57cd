package app.filter.picker;

import java.util.ArrayList;

import p.h.a.b.c.e_2;

import u.p.c.i;

/**
 * Builds the fixed list of filters shown in the picker. Each model's type equals its position in
 * the list, 0 to 19, and the fragment uses the type directly as the adapter index, so entries must
 * stay in this order with no gaps.
 */
public final class DefaultFilters extends i implements u.p.b.a {

    public static final DefaultFilters INSTANCE = new DefaultFilters();

    public DefaultFilters() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();

        // Index 0 carries no filter at all; code reading the filter must allow null for this
        // entry.
        FilterModel filterModel = new FilterModel(null, 0, "None");
        arrayList.add(filterModel);

        p.h.a.b.a defaultFilter = new p.h.a.b.a();
        // Within each group, steps run in the order they are added, so reordering the add calls
        // can change the result even with the same values.
        p.h.a.b.c.a brightnessFilter = new p.h.a.b.c.a(20);
        defaultFilter.a.add(brightnessFilter);

        p.h.a.b.c.c defaultContrast = new p.h.a.b.c.c(1.4f);
        defaultFilter.a.add(defaultContrast);

        p.h.a.b.c.d exposureFilter = new p.h.a.b.c.d(1.4f);
        defaultFilter.a.add(exposureFilter);

        FilterModel filterModel2 = new FilterModel(defaultFilter, 1, "Default");
        arrayList.add(filterModel2);


        p.h.a.b.a mayFairFilter = new p.h.a.b.a();
        // Curve points are (input, output) pairs on a 0 to 255 scale; every curve here starts at 0
        // or maps 255 to 255 so the ends stay pinned. Example: 100 maps to 58, darkening the
        // mid-tones.
        e_2 mayFairCurves = new e_2(new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(34.0f, 6.0f), new p.h.a.a.a(69.0f, 23.0f), new p.h.a.a.a(100.0f, 58.0f), new p.h.a.a.a(150.0f, 154.0f), new p.h.a.a.a(176.0f, 196.0f), new p.h.a.a.a(207.0f, 233.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, null, null);
        mayFairFilter.a.add(mayFairCurves);

        FilterModel filterModel3 = new FilterModel(mayFairFilter, 2, "MayFair");
        arrayList.add(filterModel3);


        p.h.a.b.a sierraFilter = new p.h.a.b.a();
        // The four curve slots take arrays or null; a null slot leaves that curve unchanged. Here
        // the first two slots lift 0 to 54 and 0 to 21, raising the shadows.
        e_2 sierraCurves = new e_2(new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 54.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 21.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, null);
        sierraFilter.a.add(sierraCurves);
        p.h.a.b.c.c sierraContrast = new p.h.a.b.c.c(1.33f);
        sierraFilter.a.add(sierraContrast);
        p.h.a.b.c.a sierraBrightness = new p.h.a.b.c.a(-30);
        sierraFilter.a.add(sierraBrightness);

        FilterModel filterModel4 = new FilterModel(sierraFilter, 3, "Sierra");
        arrayList.add(filterModel4);

        p.h.a.b.a amazonFilter = new p.h.a.b.a();
        p.h.a.b.c.c amazonContrast = new p.h.a.b.c.c(1.2f);
        amazonFilter.a.add(amazonContrast);
        // Only the fourth slot is set, pulling low values up, for example 11 to 40.
        e_2 amazonCurves = new e_2(null, null, null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(11.0f, 40.0f), new p.h.a.a.a(36.0f, 99.0f), new p.h.a.a.a(86.0f, 151.0f), new p.h.a.a.a(167.0f, 209.0f), new p.h.a.a.a(255.0f, 255.0f)});
        amazonFilter.a.add(amazonCurves);

        FilterModel filterModel5 = new FilterModel(amazonFilter, 4, "Amazon");
        arrayList.add(filterModel5);

        p.h.a.b.a adeleFilter = new p.h.a.b.a();
        p.h.a.b.c.d exposureFilter2 = new p.h.a.b.c.d(-100f);
        adeleFilter.a.add(exposureFilter2);

        FilterModel filterModel6 = new FilterModel(adeleFilter, 5, "Adele");
        arrayList.add(filterModel6);

        p.h.a.b.a cruzFilter = new p.h.a.b.a();
        p.h.a.b.c.d exposureFilter3 = new p.h.a.b.c.d(-100f);
        cruzFilter.a.add(exposureFilter3);
        p.h.a.b.c.c cruzContrast = new p.h.a.b.c.c(1.3f);
        cruzFilter.a.add(cruzContrast);
        p.h.a.b.c.a cruzBrightness = new p.h.a.b.c.a(20);
        cruzFilter.a.add(cruzBrightness);

        FilterModel filterModel7 = new FilterModel(cruzFilter, 6, "Cruz");
        arrayList.add(filterModel7);

        p.h.a.b.a metropolisFilter = new p.h.a.b.a();
        p.h.a.b.c.d exposureFilter4 = new p.h.a.b.c.d(-1f);
        metropolisFilter.a.add(exposureFilter4);
        p.h.a.b.c.c metropolisContrast = new p.h.a.b.c.c(1.7f);
        metropolisFilter.a.add(metropolisContrast);
        p.h.a.b.c.a metropolisBrightness = new p.h.a.b.c.a(70);
        metropolisFilter.a.add(metropolisBrightness);

        FilterModel filterModel8 = new FilterModel(metropolisFilter, 7, "Metropolis");
        arrayList.add(filterModel8);

        p.h.a.b.a audreyFilter = new p.h.a.b.a();
        // The curve is built first but added last, so it acts on the output of the exposure,
        // contrast and brightness steps.
        e_2 audreyCurves = new e_2(null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(124.0f, 138.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, null);
        p.h.a.b.c.d exposureFilter5 = new p.h.a.b.c.d(-100f);
        audreyFilter.a.add(exposureFilter5);
        p.h.a.b.c.c audreyContrast = new p.h.a.b.c.c(1.3f);
        audreyFilter.a.add(audreyContrast);
        p.h.a.b.c.a audreyBrightness = new p.h.a.b.c.a(20);
        audreyFilter.a.add(audreyBrightness);
        audreyFilter.a.add(audreyCurves);

        FilterModel filterModel9 = new FilterModel(audreyFilter, 8, "Audrey");
        arrayList.add(filterModel9);

        p.h.a.b.a riseFilter = new p.h.a.b.a();
        p.h.a.b.c.c riseContrast = new p.h.a.b.c.c(1.9f);
        riseFilter.a.add(riseContrast);
        p.h.a.b.c.a riseBrightness = new p.h.a.b.c.a(60);
        riseFilter.a.add(riseBrightness);
        e_2 riseCurves = new e_2(null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(45.0f, 64.0f), new p.h.a.a.a(170.0f, 190.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(39.0f, 70.0f), new p.h.a.a.a(150.0f, 200.0f), new p.h.a.a.a(255.0f, 255.0f)});
        riseFilter.a.add(riseCurves);

        FilterModel filterModel10 = new FilterModel(riseFilter, 9, "Rise");
        arrayList.add(filterModel10);

        p.h.a.b.a marsFilter = new p.h.a.b.a();
        p.h.a.b.c.c marsContrast = new p.h.a.b.c.c(1.5f);
        marsFilter.a.add(marsContrast);
        p.h.a.b.c.a marsBrightness = new p.h.a.b.c.a(10);
        marsFilter.a.add(marsBrightness);

        FilterModel filterModel11 = new FilterModel(marsFilter, 10, "Mars");
        arrayList.add(filterModel11);

        p.h.a.b.a aprilFilter = new p.h.a.b.a();
        p.h.a.b.c.c aprilContrast = new p.h.a.b.c.c(1.5f);
        aprilFilter.a.add(aprilContrast);
        p.h.a.b.c.a aprilBrightness = new p.h.a.b.c.a(5);
        aprilFilter.a.add(aprilBrightness);
        // These curves repeat Rise's exactly; April differs only in brightness, 5 instead of 60,
        // and a 1.5 rather than 1.9 contrast.
        e_2 aprilCurves = new e_2(null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(45.0f, 64.0f), new p.h.a.a.a(170.0f, 190.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(39.0f, 70.0f), new p.h.a.a.a(150.0f, 200.0f), new p.h.a.a.a(255.0f, 255.0f)});
        aprilFilter.a.add(aprilCurves);

        FilterModel filterModel12 = new FilterModel(aprilFilter, 11, "April");
        arrayList.add(filterModel12);

        p.h.a.b.a haanFilter = new p.h.a.b.a();
        e_2 haanCurves = new e_2(null, null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(113.0f, 142.0f), new p.h.a.a.a(255.0f, 255.0f)}, null);
        p.h.a.b.c.c haanContrast = new p.h.a.b.c.c(1.3f);
        haanFilter.a.add(haanContrast);
        p.h.a.b.c.a haanBrightness = new p.h.a.b.c.a(60);
        haanFilter.a.add(haanBrightness);
        haanFilter.a.add(haanCurves);

        FilterModel filterModel13 = new FilterModel(haanFilter, 12, "Haan");
        arrayList.add(filterModel13);

        p.h.a.b.a oldManFilter = new p.h.a.b.a();
        p.h.a.b.c.a oldManBrightness = new p.h.a.b.c.a(30);
        oldManFilter.a.add(oldManBrightness);
        p.h.a.b.c.d exposureFilter6 = new p.h.a.b.c.d(0.8f);
        oldManFilter.a.add(exposureFilter6);
        p.h.a.b.c.c oldManContrast = new p.h.a.b.c.c(1.3f);
        oldManFilter.a.add(oldManContrast);
        // The only overlay step in the list; its arguments are passed as given.
        p.h.a.b.c.b oldManOverlay = new p.h.a.b.c.b(100, 0.2f, 0.2f, 0.1f);
        oldManFilter.a.add(oldManOverlay);

        FilterModel filterModel14 = new FilterModel(oldManFilter, 13, "OldMan");
        arrayList.add(filterModel14);

        p.h.a.b.a clarendonFilter = new p.h.a.b.a();
        e_2 clarendonCurves = new e_2(null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(56.0f, 68.0f), new p.h.a.a.a(196.0f, 206.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(46.0f, 77.0f), new p.h.a.a.a(160.0f, 200.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(33.0f, 86.0f), new p.h.a.a.a(126.0f, 220.0f), new p.h.a.a.a(255.0f, 255.0f)});
        p.h.a.b.c.c clarendonContrast = new p.h.a.b.c.c(1.5f);
        clarendonFilter.a.add(clarendonContrast);
        p.h.a.b.c.a clarendonBrightness = new p.h.a.b.c.a(-10);
        clarendonFilter.a.add(clarendonBrightness);
        clarendonFilter.a.add(clarendonCurves);

        FilterModel filterModel15 = new FilterModel(clarendonFilter, 14, "Clarendon");
        arrayList.add(filterModel15);

        p.h.a.b.a starLitFilter = new p.h.a.b.a();
        // StarLit has the same single curve as MayFair, so the two give the same result under
        // different names and types.
        e_2 starLitCurves = new e_2(new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(34.0f, 6.0f), new p.h.a.a.a(69.0f, 23.0f), new p.h.a.a.a(100.0f, 58.0f), new p.h.a.a.a(150.0f, 154.0f), new p.h.a.a.a(176.0f, 196.0f), new p.h.a.a.a(207.0f, 233.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, null, null);
        starLitFilter.a.add(starLitCurves);

        FilterModel filterModel16 = new FilterModel(starLitFilter, 15, "StarLit");
        arrayList.add(filterModel16);

        p.h.a.b.a blueMessFilter = new p.h.a.b.a();
        e_2 blueMessCurves = new e_2(null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(86.0f, 34.0f), new p.h.a.a.a(117.0f, 41.0f), new p.h.a.a.a(146.0f, 80.0f), new p.h.a.a.a(170.0f, 151.0f), new p.h.a.a.a(200.0f, 214.0f), new p.h.a.a.a(225.0f, 242.0f), new p.h.a.a.a(255.0f, 255.0f)}, null, null);
        blueMessFilter.a.add(blueMessCurves);
        p.h.a.b.c.a blueMessBrightness = new p.h.a.b.c.a(30);
        blueMessFilter.a.add(blueMessBrightness);
        // A contrast of 1.0 is kept as its own step in the chain.
        p.h.a.b.c.c blueMessContrast = new p.h.a.b.c.c(1.0f);
        blueMessFilter.a.add(blueMessContrast);

        FilterModel filterModel17 = new FilterModel(blueMessFilter, 16, "BlueMess");
        arrayList.add(filterModel17);

        p.h.a.b.a vibeFilter = new p.h.a.b.a();
        e_2 vibeCurves = new e_2(new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(80.0f, 43.0f), new p.h.a.a.a(149.0f, 102.0f), new p.h.a.a.a(201.0f, 173.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(125.0f, 147.0f), new p.h.a.a.a(177.0f, 199.0f), new p.h.a.a.a(213.0f, 228.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(57.0f, 76.0f), new p.h.a.a.a(103.0f, 130.0f), new p.h.a.a.a(167.0f, 192.0f), new p.h.a.a.a(211.0f, 229.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(38.0f, 62.0f), new p.h.a.a.a(75.0f, 112.0f), new p.h.a.a.a(116.0f, 158.0f), new p.h.a.a.a(171.0f, 204.0f), new p.h.a.a.a(212.0f, 233.0f), new p.h.a.a.a(255.0f, 255.0f)});
        vibeFilter.a.add(vibeCurves);

        FilterModel filterModel18 = new FilterModel(vibeFilter, 17, "Vibe");
        arrayList.add(filterModel18);

        p.h.a.b.a limeFilter = new p.h.a.b.a();
        e_2 limeCurves = new e_2(null, null, null, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(165.0f, 114.0f), new p.h.a.a.a(255.0f, 255.0f)});
        limeFilter.a.add(limeCurves);

        FilterModel filterModel19 = new FilterModel(limeFilter, 18, "Lime");
        arrayList.add(filterModel19);

        p.h.a.b.a nightFilter = new p.h.a.b.a();
        e_2 nightCurves = new e_2(new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(174.0f, 109.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(70.0f, 114.0f), new p.h.a.a.a(157.0f, 145.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(109.0f, 138.0f), new p.h.a.a.a(255.0f, 255.0f)}, new p.h.a.a.a[]{new p.h.a.a.a(0.0f, 0.0f), new p.h.a.a.a(113.0f, 152.0f), new p.h.a.a.a(255.0f, 255.0f)});
        nightFilter.a.add(nightCurves);

        FilterModel filterModel20 = new FilterModel(nightFilter, 19, "Night");
        arrayList.add(filterModel20);

        return arrayList;

    }

}
