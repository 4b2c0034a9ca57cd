package app.di;

import com.altador.collagemaker.MainActivity;

/**
 * Injection contract for MainActivity. Builder fixes the target type.
 */
public interface MainActivityInjector extends q.a.a<MainActivity> {

    abstract class Builder extends q.a.a.a_2<MainActivity> {}

}
