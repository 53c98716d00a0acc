package c.d.a;

public final class b<TranscodeType> extends j_2<b<TranscodeType>, TranscodeType> {
}
