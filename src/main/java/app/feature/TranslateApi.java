package app.feature;

public interface TranslateApi {

	@hd.f_2("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
	fd.b_2<Object> translate(@hd.t_2("sl") String source, @hd.t_2("tl") String target, @hd.t_2("q") String text);
}
