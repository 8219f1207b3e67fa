package unnamed;

/**
 * The More screen's sign-in service as its login controller receives it (the scope's
 * AuthRepository definition stands for it). The screen itself calls nothing on it.
 */
public interface AuthService {
}
