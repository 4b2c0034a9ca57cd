/*
 * Builds a fresh list of twenty FilterModel entries for the filter picker each time invoke runs.
 * The first is a "None" entry with no Filter; the other nineteen are preset Filters assembled from
 * brightness, contrast, saturation, tone-curve and color-overlay sub-filters. A Filter runs its
 * sub-filters in the order addSubFilter was called, so the order of the add calls decides the
 * result, not the order the objects are built in. The type given to each FilterModel equals its
 * index in the list (0 to 19). The picker scrolls to the selected type as a list position, so
 * inserting or reordering entries must keep type and index aligned.
 */
package app.filter.picker;

import java.util.ArrayList;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object, which lets FilterSheetFragment pass it to LazyKt.lazy as
 * the initializer of its shared filter list.
 */
public final class DefaultFilters extends Lambda implements Function0 {

    /**
     * The class holds no state, so this one instance serves every caller.
     */
    public static final DefaultFilters INSTANCE = new DefaultFilters();

    public DefaultFilters() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    /**
     * Returns a raw ArrayList that callers cast to List<FilterModel>. Each call allocates new
     * Filter and sub-filter objects, which is why the picker reaches it only through a lazy
     * holder.
     */
    @Override
    public Object invoke() {
        ArrayList filters = new ArrayList();

        // Type 0 with a null filter is the "no filter" choice. It is also what the picker selects
        // when the editor has no current filter, so it must stay at index 0.
        FilterModel noneModel = new FilterModel(null, 0, "None");
        filters.add(noneModel);

        // Default applies brightness 20, then contrast 1.4, then saturation 1.4, in that order.
        Filter defaultFilter = new Filter();
        BrightnessSubFilter defaultBrightness = new BrightnessSubFilter(20);
        defaultFilter.addSubFilter(defaultBrightness);

        ContrastSubFilter defaultContrast = new ContrastSubFilter(1.4f);
        defaultFilter.addSubFilter(defaultContrast);

        SaturationSubfilter defaultSaturation = new SaturationSubfilter(1.4f);
        defaultFilter.addSubFilter(defaultSaturation);

        FilterModel defaultModel = new FilterModel(defaultFilter, 1, "Default");
        filters.add(defaultModel);


        Filter mayFairFilter = new Filter();
        // The four Point arrays are the all-channel (RGB), red, green and blue curves, in that
        // order, and a null array leaves that channel untouched by this step. Each knot maps an
        // input level x to an output level y on a 0–255 scale, and the knots here run by
        // increasing x. This curve keeps 0 and 255 fixed while pulling the middle down, e.g. 100
        // becomes 58.
        ToneCurveSubFilter mayFairCurves = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(34.0f, 6.0f), new Point(69.0f, 23.0f), new Point(100.0f, 58.0f), new Point(150.0f, 154.0f), new Point(176.0f, 196.0f), new Point(207.0f, 233.0f), new Point(255.0f, 255.0f)}, null, null, null);
        mayFairFilter.addSubFilter(mayFairCurves);

        FilterModel mayFairModel = new FilterModel(mayFairFilter, 2, "MayFair");
        filters.add(mayFairModel);


        // Sierra has a null RGB curve, and its red and green curves lift the dark end of those
        // channels (input 0 becomes 54 and 21). Contrast 1.33 and brightness -30 then run on the
        // curved output.
        Filter sierraFilter = new Filter();
        ToneCurveSubFilter sierraCurves = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 54.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 21.0f), new Point(255.0f, 255.0f)}, null, null);
        sierraFilter.addSubFilter(sierraCurves);
        ContrastSubFilter sierraContrast = new ContrastSubFilter(1.33f);
        sierraFilter.addSubFilter(sierraContrast);
        BrightnessSubFilter sierraBrightness = new BrightnessSubFilter(-30);
        sierraFilter.addSubFilter(sierraBrightness);

        FilterModel sierraModel = new FilterModel(sierraFilter, 3, "Sierra");
        filters.add(sierraModel);

        // Amazon runs contrast first, then a blue-only curve that raises low blues, e.g. 36
        // becomes 99.
        Filter amazonFilter = new Filter();
        ContrastSubFilter amazonContrast = new ContrastSubFilter(1.2f);
        amazonFilter.addSubFilter(amazonContrast);
        ToneCurveSubFilter amazonCurves = new ToneCurveSubFilter(null, null, null, new Point[]{new Point(0.0f, 0.0f), new Point(11.0f, 40.0f), new Point(36.0f, 99.0f), new Point(86.0f, 151.0f), new Point(167.0f, 209.0f), new Point(255.0f, 255.0f)});
        amazonFilter.addSubFilter(amazonCurves);

        FilterModel amazonModel = new FilterModel(amazonFilter, 4, "Amazon");
        filters.add(amazonModel);

        // Adele is saturation -100 alone; Cruz and Audrey start from the same value and add
        // contrast and brightness after it.
        Filter adeleFilter = new Filter();
        SaturationSubfilter adeleSaturation = new SaturationSubfilter(-100f);
        adeleFilter.addSubFilter(adeleSaturation);

        FilterModel adeleModel = new FilterModel(adeleFilter, 5, "Adele");
        filters.add(adeleModel);

        Filter cruzFilter = new Filter();
        SaturationSubfilter cruzSaturation = new SaturationSubfilter(-100f);
        cruzFilter.addSubFilter(cruzSaturation);
        ContrastSubFilter cruzContrast = new ContrastSubFilter(1.3f);
        cruzFilter.addSubFilter(cruzContrast);
        BrightnessSubFilter cruzBrightness = new BrightnessSubFilter(20);
        cruzFilter.addSubFilter(cruzBrightness);

        FilterModel cruzModel = new FilterModel(cruzFilter, 6, "Cruz");
        filters.add(cruzModel);

        // Metropolis uses saturation -1 rather than the -100 of Adele, Cruz and Audrey. Its
        // brightness of 70 is the largest in the list.
        Filter metropolisFilter = new Filter();
        SaturationSubfilter metropolisSaturation = new SaturationSubfilter(-1f);
        metropolisFilter.addSubFilter(metropolisSaturation);
        ContrastSubFilter metropolisContrast = new ContrastSubFilter(1.7f);
        metropolisFilter.addSubFilter(metropolisContrast);
        BrightnessSubFilter metropolisBrightness = new BrightnessSubFilter(70);
        metropolisFilter.addSubFilter(metropolisBrightness);

        FilterModel metropolisModel = new FilterModel(metropolisFilter, 7, "Metropolis");
        filters.add(metropolisModel);

        Filter audreyFilter = new Filter();
        // The curve is built first but added last, so it acts on the output of the saturation,
        // contrast and brightness steps.
        ToneCurveSubFilter audreyCurves = new ToneCurveSubFilter(null, new Point[]{new Point(0.0f, 0.0f), new Point(124.0f, 138.0f), new Point(255.0f, 255.0f)}, null, null);
        SaturationSubfilter audreySaturation = new SaturationSubfilter(-100f);
        audreyFilter.addSubFilter(audreySaturation);
        ContrastSubFilter audreyContrast = new ContrastSubFilter(1.3f);
        audreyFilter.addSubFilter(audreyContrast);
        BrightnessSubFilter audreyBrightness = new BrightnessSubFilter(20);
        audreyFilter.addSubFilter(audreyBrightness);
        audreyFilter.addSubFilter(audreyCurves);

        FilterModel audreyModel = new FilterModel(audreyFilter, 8, "Audrey");
        filters.add(audreyModel);

        // Rise's contrast of 1.9 is the largest in the list. Its red and blue curves have the same
        // knots as April's, so Rise and April differ only in contrast and brightness (1.9 and 60
        // against 1.5 and 5).
        Filter riseFilter = new Filter();
        ContrastSubFilter riseContrast = new ContrastSubFilter(1.9f);
        riseFilter.addSubFilter(riseContrast);
        BrightnessSubFilter riseBrightness = new BrightnessSubFilter(60);
        riseFilter.addSubFilter(riseBrightness);
        ToneCurveSubFilter riseCurves = new ToneCurveSubFilter(null, new Point[]{new Point(0.0f, 0.0f), new Point(45.0f, 64.0f), new Point(170.0f, 190.0f), new Point(255.0f, 255.0f)}, null, new Point[]{new Point(0.0f, 0.0f), new Point(39.0f, 70.0f), new Point(150.0f, 200.0f), new Point(255.0f, 255.0f)});
        riseFilter.addSubFilter(riseCurves);

        FilterModel riseModel = new FilterModel(riseFilter, 9, "Rise");
        filters.add(riseModel);

        // Mars has no curve: contrast 1.5, then brightness 10.
        Filter marsFilter = new Filter();
        ContrastSubFilter marsContrast = new ContrastSubFilter(1.5f);
        marsFilter.addSubFilter(marsContrast);
        BrightnessSubFilter marsBrightness = new BrightnessSubFilter(10);
        marsFilter.addSubFilter(marsBrightness);

        FilterModel marsModel = new FilterModel(marsFilter, 10, "Mars");
        filters.add(marsModel);

        Filter aprilFilter = new Filter();
        ContrastSubFilter aprilContrast = new ContrastSubFilter(1.5f);
        aprilFilter.addSubFilter(aprilContrast);
        BrightnessSubFilter aprilBrightness = new BrightnessSubFilter(5);
        aprilFilter.addSubFilter(aprilBrightness);
        ToneCurveSubFilter aprilCurves = new ToneCurveSubFilter(null, new Point[]{new Point(0.0f, 0.0f), new Point(45.0f, 64.0f), new Point(170.0f, 190.0f), new Point(255.0f, 255.0f)}, null, new Point[]{new Point(0.0f, 0.0f), new Point(39.0f, 70.0f), new Point(150.0f, 200.0f), new Point(255.0f, 255.0f)});
        aprilFilter.addSubFilter(aprilCurves);

        FilterModel aprilModel = new FilterModel(aprilFilter, 11, "April");
        filters.add(aprilModel);

        // Haan's green-only curve is built first but added after contrast and brightness, so it
        // bends already brightened values, e.g. 113 becomes 142.
        Filter haanFilter = new Filter();
        ToneCurveSubFilter haanCurves = new ToneCurveSubFilter(null, null, new Point[]{new Point(0.0f, 0.0f), new Point(113.0f, 142.0f), new Point(255.0f, 255.0f)}, null);
        ContrastSubFilter haanContrast = new ContrastSubFilter(1.3f);
        haanFilter.addSubFilter(haanContrast);
        BrightnessSubFilter haanBrightness = new BrightnessSubFilter(60);
        haanFilter.addSubFilter(haanBrightness);
        haanFilter.addSubFilter(haanCurves);

        FilterModel haanModel = new FilterModel(haanFilter, 12, "Haan");
        filters.add(haanModel);

        // OldMan runs brightness before contrast, unlike the other presets that use both. Its
        // color overlay is added last, so it acts on the output of the three preceding steps.
        Filter oldManFilter = new Filter();
        BrightnessSubFilter oldManBrightness = new BrightnessSubFilter(30);
        oldManFilter.addSubFilter(oldManBrightness);
        SaturationSubfilter oldManSaturation = new SaturationSubfilter(0.8f);
        oldManFilter.addSubFilter(oldManSaturation);
        ContrastSubFilter oldManContrast = new ContrastSubFilter(1.3f);
        oldManFilter.addSubFilter(oldManContrast);
        ColorOverlaySubFilter oldManOverlay = new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f);
        oldManFilter.addSubFilter(oldManOverlay);

        FilterModel oldManModel = new FilterModel(oldManFilter, 13, "OldMan");
        filters.add(oldManModel);

        // Clarendon sets red, green and blue curves but no RGB curve. As in Audrey and Haan, the
        // curve is added after contrast and brightness; for example, blue 33 becomes 86.
        Filter clarendonFilter = new Filter();
        ToneCurveSubFilter clarendonCurves = new ToneCurveSubFilter(null, new Point[]{new Point(0.0f, 0.0f), new Point(56.0f, 68.0f), new Point(196.0f, 206.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(46.0f, 77.0f), new Point(160.0f, 200.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(33.0f, 86.0f), new Point(126.0f, 220.0f), new Point(255.0f, 255.0f)});
        ContrastSubFilter clarendonContrast = new ContrastSubFilter(1.5f);
        clarendonFilter.addSubFilter(clarendonContrast);
        BrightnessSubFilter clarendonBrightness = new BrightnessSubFilter(-10);
        clarendonFilter.addSubFilter(clarendonBrightness);
        clarendonFilter.addSubFilter(clarendonCurves);

        FilterModel clarendonModel = new FilterModel(clarendonFilter, 14, "Clarendon");
        filters.add(clarendonModel);

        // StarLit's single curve has exactly the same knots as MayFair's, so the two presets
        // differ only in type and name.
        Filter starLitFilter = new Filter();
        ToneCurveSubFilter starLitCurves = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(34.0f, 6.0f), new Point(69.0f, 23.0f), new Point(100.0f, 58.0f), new Point(150.0f, 154.0f), new Point(176.0f, 196.0f), new Point(207.0f, 233.0f), new Point(255.0f, 255.0f)}, null, null, null);
        starLitFilter.addSubFilter(starLitCurves);

        FilterModel starLitModel = new FilterModel(starLitFilter, 15, "StarLit");
        filters.add(starLitModel);

        // BlueMess adds its curve (the red channel, as the second array) before brightness 30 and
        // contrast 1.0, so the curve sees the original pixels. Red 117 becomes 41 while 225
        // becomes 242.
        Filter blueMessFilter = new Filter();
        ToneCurveSubFilter blueMessCurves = new ToneCurveSubFilter(null, new Point[]{new Point(0.0f, 0.0f), new Point(86.0f, 34.0f), new Point(117.0f, 41.0f), new Point(146.0f, 80.0f), new Point(170.0f, 151.0f), new Point(200.0f, 214.0f), new Point(225.0f, 242.0f), new Point(255.0f, 255.0f)}, null, null);
        blueMessFilter.addSubFilter(blueMessCurves);
        BrightnessSubFilter blueMessBrightness = new BrightnessSubFilter(30);
        blueMessFilter.addSubFilter(blueMessBrightness);
        ContrastSubFilter blueMessContrast = new ContrastSubFilter(1.0f);
        blueMessFilter.addSubFilter(blueMessContrast);

        FilterModel blueMessModel = new FilterModel(blueMessFilter, 16, "BlueMess");
        filters.add(blueMessModel);

        // Vibe sets all four curve arrays in one sub-filter and uses no other step. For example,
        // the RGB curve maps 80 to 43, while the blue curve maps 75 to 112.
        Filter vibeFilter = new Filter();
        ToneCurveSubFilter vibeCurves = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(80.0f, 43.0f), new Point(149.0f, 102.0f), new Point(201.0f, 173.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(125.0f, 147.0f), new Point(177.0f, 199.0f), new Point(213.0f, 228.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(57.0f, 76.0f), new Point(103.0f, 130.0f), new Point(167.0f, 192.0f), new Point(211.0f, 229.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(38.0f, 62.0f), new Point(75.0f, 112.0f), new Point(116.0f, 158.0f), new Point(171.0f, 204.0f), new Point(212.0f, 233.0f), new Point(255.0f, 255.0f)});
        vibeFilter.addSubFilter(vibeCurves);

        FilterModel vibeModel = new FilterModel(vibeFilter, 17, "Vibe");
        filters.add(vibeModel);

        // Lime is a blue-only curve that lowers the middle, e.g. 165 becomes 114.
        Filter limeFilter = new Filter();
        ToneCurveSubFilter limeCurves = new ToneCurveSubFilter(null, null, null, new Point[]{new Point(0.0f, 0.0f), new Point(165.0f, 114.0f), new Point(255.0f, 255.0f)});
        limeFilter.addSubFilter(limeCurves);

        FilterModel limeModel = new FilterModel(limeFilter, 18, "Lime");
        filters.add(limeModel);

        // Night also sets all four curves: the RGB curve maps 174 to 109, while red 70 becomes
        // 114.
        Filter nightFilter = new Filter();
        ToneCurveSubFilter nightCurves = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(174.0f, 109.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(70.0f, 114.0f), new Point(157.0f, 145.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(109.0f, 138.0f), new Point(255.0f, 255.0f)}, new Point[]{new Point(0.0f, 0.0f), new Point(113.0f, 152.0f), new Point(255.0f, 255.0f)});
        nightFilter.addSubFilter(nightCurves);

        FilterModel nightModel = new FilterModel(nightFilter, 19, "Night");
        filters.add(nightModel);

        // The list is returned as is, so every holder of it shares these same Filter instances.
        return filters;

    }

}
