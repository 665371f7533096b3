package app.feature;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ApiFactory {
	public static fd.b0_2 client;

	public static TranslateApi createApi() {

		if (client == null) {

			fd.u_2 platform = fd.u_2.c;

			List converters = new ArrayList<>();
			List callAdapters = new ArrayList<>();

			oc.s_2.a_2 urlBuilder = new oc.s_2.a_2();
			urlBuilder.c(null, "https://translate.googleapis.com/");
			oc.s_2 baseUrl = urlBuilder.a();

			List<String> pathSegments = baseUrl.f;
			if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
				throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
			} else {
				ua.h_2 gson = new ua.h_2();
				converters.add(new gd.a_2(gson));
				oc.w_2 callFactory = new oc.w_2(new oc.w_2.b_2());

				Executor callbackExecutor = platform.a();
				List callAdaptersCopy = new ArrayList(callAdapters);
				fd.g_2 executorAdapter = new fd.g_2(callbackExecutor);
				callAdaptersCopy.addAll(platform.a ? Arrays.asList(new fd.c_2.a_2[]{fd.e_2.a, executorAdapter}) : Collections.singletonList(executorAdapter));
				callAdapters = Collections.unmodifiableList(callAdaptersCopy);
				List converters1 = new ArrayList(converters.size() + 1 + (platform.a ? 1 : 0));
				converters1.add(new fd.a_2());
				converters1.addAll(converters);
				converters1.addAll(platform.a ? Collections.singletonList(fd.q_2.a) : Collections.emptyList());
				converters = Collections.unmodifiableList(converters1);
				client = new fd.b0_2(callFactory, baseUrl, converters, callAdapters, callbackExecutor, false);
			}
		}

		fd.b0_2 retrofit = client;
		Objects.requireNonNull(retrofit);
		if (!TranslateApi.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		} else {
			ArrayDeque<Class<?>> check = new ArrayDeque(1);
			check.add(TranslateApi.class);

			while (!check.isEmpty()) {
				Class<?> candidate = check.removeFirst();
				if (candidate.getTypeParameters().length != 0) {
					StringBuilder message = (new StringBuilder("Type parameters are unsupported on ")).append(candidate.getName());
					if (candidate != TranslateApi.class) {
						message.append(" which is an interface of ").append(TranslateApi.class.getName());
					}

					throw new IllegalArgumentException(message.toString());
				}

				Collections.addAll(check, candidate.getInterfaces());
			}

			if (retrofit.f) {
				fd.u_2 platform = fd.u_2.c;

				for (Method method : TranslateApi.class.getDeclaredMethods()) {
					boolean isDefaultMethod = platform.a && method.isDefault();
					if (!isDefaultMethod && !Modifier.isStatic(method.getModifiers())) {
						retrofit.b(method);
					}
				}
			}

			return (TranslateApi) Proxy.newProxyInstance(TranslateApi.class.getClassLoader(), new Class[]{TranslateApi.class}, new fd.a0_2(retrofit, TranslateApi.class));
		}
	}
}
